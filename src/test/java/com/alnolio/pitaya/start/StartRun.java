package com.alnolio.pitaya.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The app under Robolectric, as Start runs it: the Application of the manifest, the launcher, then the steps file. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClasses.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    @Test
    public void run() throws Exception {
        Host host = new Host(new File(System.getProperty("start.shots")));
        host.pointAt(System.getProperty("start.server"));
        host.grantPermissions();
        host.launch();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("start.steps")), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty() && !line.trim().startsWith("#")) {
                host.step(line);
            }
        }
    }
}
