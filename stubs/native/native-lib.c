/*
 * Stand-in for the app's native library (libnative-lib), which ApiUrls loads. It holds none of the
 * hidden endpoints: each `native` getter answers the empty endpoint, so ApiUrls.buildUrl sends the
 * call to the server's base URL, as SpinAppPlayActivity.requestPlayData does with "".
 */
#include <jni.h>

static jstring empty_endpoint(JNIEnv *env)
{
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL
Java_com_zenmera_luckyspinwheel_SpinAppNotificationActivity_Notification(JNIEnv *env, jobject self)
{
    (void) self;
    return empty_endpoint(env);
}

JNIEXPORT jstring JNICALL
Java_com_zenmera_luckyspinwheel_spinappgame_SpinAppSpinWinUserFreeSpinActivity_getCheeckVideo(JNIEnv *env, jobject self)
{
    (void) self;
    return empty_endpoint(env);
}

JNIEXPORT jstring JNICALL
Java_com_zenmera_luckyspinwheel_spinappgame_SpinAppSpinWinUserFreeSpinActivity_getSubmitSpin(JNIEnv *env, jobject self)
{
    (void) self;
    return empty_endpoint(env);
}
