/*
 * Animates an android Matrix toward a target by tweening its X scale and translation over 300 ms;
 * animateScale derives the target by scaling a copy about a pivot, and every read goes through one
 * shared values buffer.
 */
package graphics.matrix.animation

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Matrix
import android.view.animation.AccelerateDecelerateInterpolator

// Shared buffer for reading matrix values
@JvmField
val matrixValues = FloatArray(9)

fun Matrix.animateScale(
    scale: Float,
    pivotX: Float, pivotY: Float,
    onUpdate: () -> Unit = {}
) {
    val original = copyMatrix()
    val scalePart = Matrix().apply {
        setScale(scale, scale, pivotX, pivotY)
    }
    // Applied after the current transform, so scale 2 about (100,100) on identity gives scale 2,
    // translation (-100,-100).
    val target = original.apply {
        postConcat(scalePart)
    }
    animateToMatrix(target, onUpdate)
}

fun Matrix.animateToMatrix(
    targetMatrix: Matrix,
    onUpdate: () -> Unit = {}
) {

    val scaleXAnimator = ValueAnimator.ofFloat(scaleX, targetMatrix.scaleX)
    val translateXAnimator = ValueAnimator.ofFloat(translateX, targetMatrix.translateX)
    val translateYAnimator = ValueAnimator.ofFloat(translateY, targetMatrix.translateY)

    // One listener suffices since the set runs all three together; each frame resets the matrix
    // and rebuilds it from scaleX on both axes plus translation.
    translateYAnimator.addUpdateListener {
        reset()
        preScale(
            scaleXAnimator.animatedValue as Float,
            scaleXAnimator.animatedValue as Float
        )
        postTranslate(
            translateXAnimator.animatedValue as Float,
            translateYAnimator.animatedValue as Float
        )
        onUpdate()
    }

    AnimatorSet().apply {
        playTogether(
            scaleXAnimator,
            translateXAnimator,
            translateYAnimator
        )
        interpolator = AccelerateDecelerateInterpolator()
        duration = 300
    }.start()
}

fun Matrix.copyMatrix(): Matrix {
    getValues(matrixValues)
    // Fresh Matrix, so changing the copy leaves the source untouched.
    return Matrix().apply { setValues(matrixValues) }
}

val Matrix.scaleX: Float
    get() {
        getValues(matrixValues)
        return matrixValues[Matrix.MSCALE_X]
    }
val Matrix.scaleY: Float
    get() {
        getValues(matrixValues)
        return matrixValues[Matrix.MSCALE_Y]
    }
val Matrix.translateX: Float
    get() {
        getValues(matrixValues)
        return matrixValues[Matrix.MTRANS_X]
    }
val Matrix.translateY: Float
    get() {
        getValues(matrixValues)
        return matrixValues[Matrix.MTRANS_Y]
    }
