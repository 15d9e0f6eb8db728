package com.alnolio.pitaya.start;

import com.alnolio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app under Robolectric, as Start runs it: the server stand-in, the Application of the manifest, the launcher,
 * then the steps file; with the property start.phone the device has that phone number. In a step's text,
 * {sms:MOBILE} stands for the code that the server last sent to MOBILE.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRouteClasses.class, ShadowServices.class, ShadowServices.Stops.class, ShadowServedMedia.class,
        ShadowTbsReaderView.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    private static final Pattern SMS = Pattern.compile("\\{sms:(\\d+)\\}");

    @Test
    public void run() throws Exception {
        StubServer server = new StubServer(0, Paths.get(System.getProperty("start.data")));
        server.start();
        System.setProperty("cos.endpoint", server.fileBase());
        Host host = new Host(new File(System.getProperty("start.shots")));
        host.pointAt("http://127.0.0.1:" + server.port());
        host.grantPermissions();
        if (!System.getProperty("start.phone", "").isEmpty()) {
            host.giveNumber(System.getProperty("start.phone"));
        }
        host.launch();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("start.steps")), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty() && !line.trim().startsWith("#")) {
                Matcher sms = SMS.matcher(line);
                host.step(sms.find() ? sms.replaceAll(String.valueOf(server.lastSmsCode(sms.group(1)))) : line);
            }
        }
        server.stop();
    }
}
