/*
 * Stand-in for the app's missing native library "native-lib" (its source is not in the project).
 * stringFromJNI() returns a one-element array: the Base64 form of the content base URL, taken from
 * the environment variable COLLAGE_CONTENT_URL, by default the content-server stand-in on this
 * machine, "http://127.0.0.1:8089/". Built by the Maven build (build-support/prepare.sh) with gcc.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static const char *DEFAULT_URL = "http://127.0.0.1:8089/";
static const char B64[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

static void base64(const unsigned char *in, size_t len, char *out) {
    size_t i;
    for (i = 0; i + 2 < len; i += 3) {
        *out++ = B64[in[i] >> 2];
        *out++ = B64[((in[i] & 3) << 4) | (in[i + 1] >> 4)];
        *out++ = B64[((in[i + 1] & 15) << 2) | (in[i + 2] >> 6)];
        *out++ = B64[in[i + 2] & 63];
    }
    if (i < len) {
        *out++ = B64[in[i] >> 2];
        if (i + 1 < len) {
            *out++ = B64[((in[i] & 3) << 4) | (in[i + 1] >> 4)];
            *out++ = B64[(in[i + 1] & 15) << 2];
        } else {
            *out++ = B64[(in[i] & 3) << 4];
            *out++ = '=';
        }
        *out++ = '=';
    }
    *out = '\0';
}

JNIEXPORT jobjectArray JNICALL
Java_com_sytenia_photogrid_collagemaker_CollageMakerApplication_stringFromJNI(JNIEnv *env, jobject thiz) {
    const char *url = getenv("COLLAGE_CONTENT_URL");
    if (url == NULL || *url == '\0') {
        url = DEFAULT_URL;
    }
    size_t len = strlen(url);
    char *encoded = malloc(4 * ((len + 2) / 3) + 1);
    if (encoded == NULL) {
        return NULL;
    }
    base64((const unsigned char *) url, len, encoded);
    jobjectArray result = (*env)->NewObjectArray(env, 1, (*env)->FindClass(env, "java/lang/String"), NULL);
    (*env)->SetObjectArrayElement(env, result, 0, (*env)->NewStringUTF(env, encoded));
    free(encoded);
    return result;
}
