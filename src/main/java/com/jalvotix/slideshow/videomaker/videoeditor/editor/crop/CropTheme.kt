package com.jalvotix.slideshow.videomaker.videoeditor.editor.crop

import androidx.annotation.ColorRes

/** The crop screen's accent colour (the selected ratio and the crop box). */
class CropTheme(@ColorRes val accentColor: Int)
