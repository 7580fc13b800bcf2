/*
 * native-lib: the app's JNI library (System.loadLibrary("native-lib") in DPixApplication).
 * It names the app's working folders and the default tune, gives the diary the pattern of the
 * folder that saved videos go into, and holds the Blowfish key material of AESHelper.
 */
#include <jni.h>
#include <stdio.h>

#define VIDEOS_FOLDER "DPixVideos"

static jstring folder(JNIEnv *env, jstring base, const char *name) {
    if (base == NULL) return NULL;
    const char *root = (*env)->GetStringUTFChars(env, base, NULL);
    char path[4096];
    snprintf(path, sizeof path, "%s/%s", root, name);
    (*env)->ReleaseStringUTFChars(env, base, root);
    return (*env)->NewStringUTF(env, path);
}

/* MainActivity: photo cache and tune folder under the storage root; the video folder on shared
 * storage (the public Movies folder), where the media store and so the diary find the videos */
JNIEXPORT jstring JNICALL
Java_com_jalvotix_slideshow_videomaker_videoeditor_activity_MainActivity_getPhotos(JNIEnv *env, jobject thiz, jstring base) {
    return folder(env, base, "DPixPhotos");
}

JNIEXPORT jstring JNICALL
Java_com_jalvotix_slideshow_videomaker_videoeditor_activity_MainActivity_getTunes(JNIEnv *env, jobject thiz, jstring base) {
    return folder(env, base, "DPixTunes");
}

JNIEXPORT jstring JNICALL
Java_com_jalvotix_slideshow_videomaker_videoeditor_activity_MainActivity_getContent(JNIEnv *env, jobject thiz, jstring base) {
    jclass environment = (*env)->FindClass(env, "android/os/Environment");
    jfieldID movies = (*env)->GetStaticFieldID(env, environment, "DIRECTORY_MOVIES", "Ljava/lang/String;");
    jmethodID publicDirectory = (*env)->GetStaticMethodID(env, environment, "getExternalStoragePublicDirectory", "(Ljava/lang/String;)Ljava/io/File;");
    jobject dir = (*env)->CallStaticObjectMethod(env, environment, publicDirectory, (*env)->GetStaticObjectField(env, environment, movies));
    jmethodID absolutePath = (*env)->GetMethodID(env, (*env)->FindClass(env, "java/io/File"), "getAbsolutePath", "()Ljava/lang/String;");
    return folder(env, (*env)->CallObjectMethod(env, dir, absolutePath), VIDEOS_FOLDER);
}

/* MainActivity.Companion: the default tune's name */
JNIEXPORT jstring JNICALL
Java_com_jalvotix_slideshow_videomaker_videoeditor_activity_MainActivity_00024Companion_getTune(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "dpix_default_tune");
}

/* DiaryActivity: the "_data like ?" pattern of the folder the editor saves videos into */
JNIEXPORT jstring JNICALL
Java_com_jalvotix_slideshow_videomaker_videoeditor_diary_DiaryActivity_getAppVideos(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "%/" VIDEOS_FOLDER "/%");
}

/* AESHelper: Blowfish/CBC key (16 bytes) and IV (the 8-byte block size) */
JNIEXPORT jstring JNICALL
Java_com_jalvotix_slideshow_videomaker_videoeditor_utilities_AESHelper_getKey(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "k7Qm2xVb9LpR4tWz");
}

JNIEXPORT jstring JNICALL
Java_com_jalvotix_slideshow_videomaker_videoeditor_utilities_AESHelper_getIV(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "n3Hc8YqE");
}
