package com.alnolio.pitaya.start;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The host's part of ARouter's start: on a device ARouter lists its route classes from the APK's dex files; here
 * they are listed from the class path, where the build's route processor put them.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowRouteClasses {

    @Implementation
    protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        String folder = packageName.replace('.', '/');
        Enumeration<URL> roots = ShadowRouteClasses.class.getClassLoader().getResources(folder);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("jar".equals(root.getProtocol())) {
                // the class loader's own (cached) jar: it stays open
                JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                for (JarEntry entry : Collections.list(jar.entries())) {
                    add(names, packageName, entry.getName().substring(entry.getName().lastIndexOf('/') + 1),
                            entry.getName().startsWith(folder + "/") && entry.getName().lastIndexOf('/') == folder.length());
                }
            } else if ("file".equals(root.getProtocol())) {
                for (File file : new File(root.toURI()).listFiles()) {
                    add(names, packageName, file.getName(), true);
                }
            }
        }
        return names;
    }

    private static void add(Set<String> names, String packageName, String fileName, boolean inPackage) {
        if (inPackage && fileName.endsWith(".class")) {
            names.add(packageName + "." + fileName.substring(0, fileName.length() - ".class".length()));
        }
    }
}
