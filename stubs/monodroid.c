/*
 * Stand-in for the native half of the Xamarin.Android (Mono) runtime, which cannot run here: binds
 * a peer's private native method with JNI RegisterNatives to a trampoline for its argument count,
 * which hands the peer and an Object[] of its arguments to mono.android.Runtime.call.
 */
#include <jni.h>

static jclass runtime;
static jmethodID call;

static void forward (JNIEnv *env, jobject peer, int count, jobject a0, jobject a1, jobject a2)
{
	jobject given[] = { a0, a1, a2 };
	jobjectArray args = (*env)->NewObjectArray (env, count, (*env)->FindClass (env, "java/lang/Object"), NULL);
	for (int i = 0; i < count; i++)
		(*env)->SetObjectArrayElement (env, args, i, given[i]);
	(*env)->CallStaticVoidMethod (env, runtime, call, peer, args);
}

static void call1 (JNIEnv *env, jobject peer, jobject a0)
{
	forward (env, peer, 1, a0, NULL, NULL);
}

static void call2 (JNIEnv *env, jobject peer, jobject a0, jobject a1)
{
	forward (env, peer, 2, a0, a1, NULL);
}

static void call3 (JNIEnv *env, jobject peer, jobject a0, jobject a1, jobject a2)
{
	forward (env, peer, 3, a0, a1, a2);
}

/* By argument count: every signature that the peers register takes one to three objects. */
static void *trampolines[] = { NULL, call1, call2, call3 };

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass cls, jclass nativeClass, jstring name, jstring signature)
{
	if (runtime == NULL) {
		runtime = (*env)->NewGlobalRef (env, cls);
		call = (*env)->GetStaticMethodID (env, cls, "call", "(Ljava/lang/Object;[Ljava/lang/Object;)V");
	}
	const char *n = (*env)->GetStringUTFChars (env, name, NULL);
	const char *s = (*env)->GetStringUTFChars (env, signature, NULL);
	int count = 0;
	for (const char *c = s; *c != ')'; c++)
		if (*c == ';')
			count++;
	JNINativeMethod method = { (char *) n, (char *) s, trampolines[count] };
	/* Raises NoSuchMethodError in the caller when nativeClass has no such native method. */
	(*env)->RegisterNatives (env, nativeClass, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, n);
	(*env)->ReleaseStringUTFChars (env, signature, s);
}
