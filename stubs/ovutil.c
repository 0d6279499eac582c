/*
 * Stand-in for the host's native library "ovutil", which is not here.
 * It reads snmpConf.xml and trapdConf.xml from the folder that the Java system property OV_CONF
 * names ("." when unset) with the JDK's own DOM parser, and makes one record object per element
 * through that record's Element constructor.
 */

#include <jni.h>

/*
 * Sets the calling class's errMsg: "" on success, else the file and the pending exception, which
 * is cleared. Gives list on success, else NULL.
 */
static jobject finish(JNIEnv *env, jclass cls, jstring path, jobject list)
{
  jstring msg = (*env)->NewStringUTF(env, "");
  jthrowable exc = (*env)->ExceptionOccurred(env);
  if (exc != NULL)
  {
    (*env)->ExceptionClear(env);
    jclass strCls = (*env)->FindClass(env, "java/lang/String");
    jmethodID concat = (*env)->GetMethodID(env, strCls, "concat", "(Ljava/lang/String;)Ljava/lang/String;");
    jmethodID toStr = (*env)->GetMethodID(env, (*env)->FindClass(env, "java/lang/Object"), "toString", "()Ljava/lang/String;");
    msg = (*env)->CallObjectMethod(env, (*env)->NewStringUTF(env, "cannot read "), concat, path);
    msg = (*env)->CallObjectMethod(env, msg, concat, (*env)->NewStringUTF(env, ": "));
    msg = (*env)->CallObjectMethod(env, msg, concat, (*env)->CallObjectMethod(env, exc, toStr));
    list = NULL;
  }
  (*env)->SetStaticObjectField(env, cls, (*env)->GetStaticFieldID(env, cls, "errMsg", "Ljava/lang/String;"), msg);
  return list;
} /* end of finish */

/*
 * Parses fileName in the OV_CONF folder and gives an ArrayList holding one recordClass object per
 * element named tag.
 */
static jobject readConf(JNIEnv *env, jclass cls, const char *fileName, const char *tag, const char *recordClass)
{
  jclass sysCls = (*env)->FindClass(env, "java/lang/System");
  jmethodID getProp = (*env)->GetStaticMethodID(env, sysCls, "getProperty", "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
  jobject dir = (*env)->CallStaticObjectMethod(env, sysCls, getProp, (*env)->NewStringUTF(env, "OV_CONF"), (*env)->NewStringUTF(env, "."));

  jclass fileCls = (*env)->FindClass(env, "java/io/File");
  jobject file = (*env)->NewObject(env, fileCls, (*env)->GetMethodID(env, fileCls, "<init>", "(Ljava/lang/String;Ljava/lang/String;)V"), dir, (*env)->NewStringUTF(env, fileName));
  jstring path = (*env)->CallObjectMethod(env, file, (*env)->GetMethodID(env, fileCls, "getPath", "()Ljava/lang/String;"));

  jclass factoryCls = (*env)->FindClass(env, "javax/xml/parsers/DocumentBuilderFactory");
  jobject factory = (*env)->CallStaticObjectMethod(env, factoryCls, (*env)->GetStaticMethodID(env, factoryCls, "newInstance", "()Ljavax/xml/parsers/DocumentBuilderFactory;"));
  jobject builder = (*env)->CallObjectMethod(env, factory, (*env)->GetMethodID(env, factoryCls, "newDocumentBuilder", "()Ljavax/xml/parsers/DocumentBuilder;"));
  if ((*env)->ExceptionCheck(env))
  {
    return finish(env, cls, path, NULL);
  }
  jclass builderCls = (*env)->FindClass(env, "javax/xml/parsers/DocumentBuilder");
  jobject doc = (*env)->CallObjectMethod(env, builder, (*env)->GetMethodID(env, builderCls, "parse", "(Ljava/io/File;)Lorg/w3c/dom/Document;"), file);
  if ((*env)->ExceptionCheck(env))
  {
    return finish(env, cls, path, NULL);
  }

  jclass docCls = (*env)->FindClass(env, "org/w3c/dom/Document");
  jobject nodes = (*env)->CallObjectMethod(env, doc, (*env)->GetMethodID(env, docCls, "getElementsByTagName", "(Ljava/lang/String;)Lorg/w3c/dom/NodeList;"), (*env)->NewStringUTF(env, tag));
  jclass nodesCls = (*env)->FindClass(env, "org/w3c/dom/NodeList");
  jint count = (*env)->CallIntMethod(env, nodes, (*env)->GetMethodID(env, nodesCls, "getLength", "()I"));
  jmethodID item = (*env)->GetMethodID(env, nodesCls, "item", "(I)Lorg/w3c/dom/Node;");

  jclass listCls = (*env)->FindClass(env, "java/util/ArrayList");
  jobject list = (*env)->NewObject(env, listCls, (*env)->GetMethodID(env, listCls, "<init>", "()V"));
  jmethodID add = (*env)->GetMethodID(env, listCls, "add", "(Ljava/lang/Object;)Z");
  jclass recordCls = (*env)->FindClass(env, recordClass);
  jmethodID ctor = (*env)->GetMethodID(env, recordCls, "<init>", "(Lorg/w3c/dom/Element;)V");

  for (jint i = 0; i < count && !(*env)->ExceptionCheck(env); i++)
  {
    jobject node = (*env)->CallObjectMethod(env, nodes, item, i);
    jobject record = (*env)->NewObject(env, recordCls, ctor, node);
    if (record != NULL)
    {
      (*env)->CallBooleanMethod(env, list, add, record);
      (*env)->DeleteLocalRef(env, record);
    }
    (*env)->DeleteLocalRef(env, node);
  }
  return finish(env, cls, path, list);
} /* end of readConf */

JNIEXPORT jobject JNICALL Java_com_hp_ov_config_SnmpConfNative_getOvSnmpConf(JNIEnv *env, jclass cls)
{
  return readConf(env, cls, "snmpConf.xml", "SNMPCONFRECORD", "com/hp/ov/config/SnmpConfRecord");
} /* end of getOvSnmpConf */

JNIEXPORT jobject JNICALL Java_com_hp_ov_config_TrapdConfNative_getTrapdConfMetadata(JNIEnv *env, jclass cls)
{
  return readConf(env, cls, "trapdConf.xml", "TRAPDCONFMETADATA", "com/hp/ov/config/TrapdConfMetadata");
} /* end of getTrapdConfMetadata */

JNIEXPORT jobject JNICALL Java_com_hp_ov_config_TrapdConfNative_getTrapdConfCategories(JNIEnv *env, jclass cls)
{
  return readConf(env, cls, "trapdConf.xml", "TRAPDCONFCATEGORY", "com/hp/ov/config/TrapdConfCategory");
} /* end of getTrapdConfCategories */
