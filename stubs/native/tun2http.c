/*
 * Stand-in for the native tun2http library that VpnOnDemand loads (System.loadLibrary("tun2http")).
 * The real one moves the VPN tunnel's packets to the local proxy; it is not in the tree and can't be
 * had, so these JNI entry points only keep the state VpnOnDemand reads back: no packet is moved.
 */
#include <jni.h>

static int running_fd = -1;

JNIEXPORT void JNICALL Java_com_pelmerio_mdm_network_VpnOnDemand_jni_1init(JNIEnv *env, jobject self) {
    running_fd = -1;
}

JNIEXPORT void JNICALL Java_com_pelmerio_mdm_network_VpnOnDemand_jni_1start(JNIEnv *env, jobject self,
        jint tun, jboolean fwd53, jint rcode, jstring usd, jint usd_port) {
    running_fd = tun;
}

JNIEXPORT jint JNICALL Java_com_pelmerio_mdm_network_VpnOnDemand_jni_1get_1mtu(JNIEnv *env, jobject self) {
    return 10000;
}

JNIEXPORT void JNICALL Java_com_pelmerio_mdm_network_VpnOnDemand_jni_1stop(JNIEnv *env, jobject self, jint fd) {
    running_fd = -1;
}

JNIEXPORT jint JNICALL Java_com_pelmerio_mdm_network_VpnOnDemand_jni_1done(JNIEnv *env, jobject self) {
    running_fd = -1;
    return 0;
}
