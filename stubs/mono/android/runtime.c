/*
 * Stand-in for the native half of Xamarin.Android's Mono runtime. Each n_ method that a wrapper
 * lists is bound to a libffi closure, which hands the wrapper, the method's name and its boxed
 * arguments to mono.android.Runtime.invoke and gives back its result.
 */
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

#define MAX_ARGS 32

/* One bound method. params and result hold a JNI type letter each: Z, I, V, or L for any object. */
typedef struct {
	ffi_cif cif;
	ffi_type *types [MAX_ARGS + 2];
	jstring name;
	char params [MAX_ARGS + 1];
	char result;
} Binding;

static jclass runtime, objectClass, booleanClass, integerClass;
static jmethodID invoke, booleanOf, integerOf, booleanValue;

JNIEXPORT jint JNICALL
JNI_OnLoad (JavaVM *vm, void *reserved)
{
	JNIEnv *env;
	(*vm)->GetEnv (vm, (void **) &env, JNI_VERSION_1_6);
	runtime = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "mono/android/Runtime"));
	objectClass = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Object"));
	booleanClass = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Boolean"));
	integerClass = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Integer"));
	invoke = (*env)->GetStaticMethodID (env, runtime, "invoke", "(Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;");
	booleanOf = (*env)->GetStaticMethodID (env, booleanClass, "valueOf", "(Z)Ljava/lang/Boolean;");
	integerOf = (*env)->GetStaticMethodID (env, integerClass, "valueOf", "(I)Ljava/lang/Integer;");
	booleanValue = (*env)->GetMethodID (env, booleanClass, "booleanValue", "()Z");
	return JNI_VERSION_1_6;
}

static ffi_type *
type_of (char letter)
{
	switch (letter) {
	case 'V': return &ffi_type_void;
	case 'Z': return &ffi_type_uint8;
	case 'I': return &ffi_type_sint32;
	default: return &ffi_type_pointer;
	}
}

/* The closure's body: args are the JNIEnv, the wrapper, then the method's own parameters. */
static void
forward (ffi_cif *cif, void *result, void **args, void *data)
{
	Binding *binding = data;
	JNIEnv *env = *(JNIEnv **) args [0];
	jsize count = strlen (binding->params);
	jobjectArray boxed = (*env)->NewObjectArray (env, count, objectClass, NULL);
	for (jsize i = 0; i < count; i++) {
		void *arg = args [i + 2];
		jobject value = binding->params [i] == 'Z' ? (*env)->CallStaticObjectMethod (env, booleanClass, booleanOf, *(jboolean *) arg)
			: binding->params [i] == 'I' ? (*env)->CallStaticObjectMethod (env, integerClass, integerOf, *(jint *) arg)
			: *(jobject *) arg;
		(*env)->SetObjectArrayElement (env, boxed, i, value);
	}
	jobject value = (*env)->CallStaticObjectMethod (env, runtime, invoke, *(jobject *) args [1], binding->name, boxed);
	// A pending exception leaves value null, and is thrown when the native method returns.
	if (binding->result == 'Z')
		*(ffi_arg *) result = value ? (*env)->CallBooleanMethod (env, value, booleanValue) : JNI_FALSE;
}

JNIEXPORT void JNICALL
Java_mono_android_Runtime_bind (JNIEnv *env, jclass klass, jclass nativeClass, jstring name, jstring signature)
{
	Binding *binding = calloc (1, sizeof (Binding));
	const char *sig = (*env)->GetStringUTFChars (env, signature, NULL);
	int count = 0;
	binding->types [0] = binding->types [1] = &ffi_type_pointer;
	for (const char *p = sig + 1; *p != ')'; p++, count++) {
		binding->params [count] = *p == 'L' || *p == '[' ? 'L' : *p;
		while (*p == '[')
			p++;
		if (*p == 'L')
			p = strchr (p, ';');
		binding->types [count + 2] = type_of (binding->params [count]);
	}
	binding->result = strchr (sig, ')') [1];
	binding->name = (*env)->NewGlobalRef (env, name);
	ffi_prep_cif (&binding->cif, FFI_DEFAULT_ABI, count + 2, type_of (binding->result), binding->types);
	void *code;
	ffi_closure *closure = ffi_closure_alloc (sizeof (ffi_closure), &code);
	ffi_prep_closure_loc (closure, &binding->cif, forward, binding, code);

	const char *method = (*env)->GetStringUTFChars (env, name, NULL);
	JNINativeMethod native = { (char *) method, (char *) sig, code };
	// A name or signature that matches no native method leaves NoSuchMethodError pending.
	(*env)->RegisterNatives (env, nativeClass, &native, 1);
	(*env)->ReleaseStringUTFChars (env, name, method);
	(*env)->ReleaseStringUTFChars (env, signature, sig);
}
