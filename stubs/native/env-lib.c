/*
 * Stand-in for the app's native configuration library "env-lib", which can't be had. The app calls
 * NativeConstants.stringFromJNI() once and reads the Base64 of a JSON {aesKey, webJsKey, serverEnv[]}.
 * The server address is not fixed here: it is the Java system property merchant.baseUrl (the tests and
 * the start command point it at the stand-in server on this machine); every environment uses it.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static const char B64[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

static char *base64(const char *in) {
    size_t n = strlen(in), o = 0;
    char *out = malloc(4 * ((n + 2) / 3) + 1);
    for (size_t i = 0; i < n; i += 3) {
        unsigned v = (unsigned char) in[i] << 16;
        if (i + 1 < n) v |= (unsigned char) in[i + 1] << 8;
        if (i + 2 < n) v |= (unsigned char) in[i + 2];
        out[o++] = B64[(v >> 18) & 63];
        out[o++] = B64[(v >> 12) & 63];
        out[o++] = i + 1 < n ? B64[(v >> 6) & 63] : '=';
        out[o++] = i + 2 < n ? B64[v & 63] : '=';
    }
    out[o] = 0;
    return out;
}

static jstring property(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, name));
}

JNIEXPORT jstring JNICALL
Java_com_obbezo_merchant_core_api_NativeConstants_stringFromJNI(JNIEnv *env, jobject self) {
    jstring value = property(env, "merchant.baseUrl");
    const char *url = value ? (*env)->GetStringUTFChars(env, value, NULL) : "";
    const char *types[] = {"-1", "0", "1", "2"};
    char json[2048];
    int len = snprintf(json, sizeof json, "{\"aesKey\":\"stand-in-aes-key\",\"webJsKey\":\"MerchantJsBridge\",\"serverEnv\":[");
    for (int i = 0; i < 4; i++)
        len += snprintf(json + len, sizeof json - len, "%s{\"envType\":\"%s\",\"baseUrl\":\"%s\",\"cdnUrl\":\"%s\"}",
                        i ? "," : "", types[i], url, url);
    snprintf(json + len, sizeof json - len, "]}");
    if (value) (*env)->ReleaseStringUTFChars(env, value, url);
    char *encoded = base64(json);
    jstring result = (*env)->NewStringUTF(env, encoded);
    free(encoded);
    return result;
}
