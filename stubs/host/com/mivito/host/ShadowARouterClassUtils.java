/*
 * Host stand-in (not part of the app): ARouter finds its route tables by scanning the app's dex
 * files, which a JVM host has not. This Robolectric shadow of that scan lists the classes of the
 * asked package from the classpath instead (directories and jars).
 */
package com.mivito.host;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowARouterClassUtils {

  /**
   * Only direct members of the package are listed; ARouter's own scan also takes classes in
   * subpackages.
   */
  @Implementation
  public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
    Set<String> classNames = new HashSet<>();
    String path = packageName.replace('.', '/');
    Enumeration<URL> roots = ShadowARouterClassUtils.class.getClassLoader().getResources(path);
    while (roots.hasMoreElements()) {
      URL url = roots.nextElement();
      if ("file".equals(url.getProtocol())) {
        File[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).listFiles();
        if (files == null) continue;
        for (File f : files) {
          String name = f.getName();
          if (name.endsWith(".class")) classNames.add(packageName + "." + name.substring(0, name.length() - 6));
        }
      } else if ("jar".equals(url.getProtocol())) {
        JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
        Enumeration<JarEntry> entries = jar.entries();
        while (entries.hasMoreElements()) {
          String name = entries.nextElement().getName();
          if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('/', path.length() + 1) < 0) {
            classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
          }
        }
      }
    }
    return classNames;
  }
}
