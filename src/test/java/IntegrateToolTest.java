/*
 * Builds a small SDK tree in a temporary folder, ticks two of the three platform checkboxes, calls
 * the ok button's click handler directly and then checks which files reached the result folder.
 * Each fixture file holds its own relative path as text, so a copied file's content shows exactly
 * which source it came from.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the ok click of IntegrateTool on a small SDK tree. The tool builds a JFrame and AWT
 * Buttons, so it needs a display (Xvfb where there is none).
 */
public class IntegrateToolTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File sdk;

    /**
     * Missing parent folders are created first, and the content written is the relative path
     * itself.
     */
    private void file(String path) throws IOException {
        File f = new File(sdk, path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), path.getBytes(StandardCharsets.UTF_8));
    }

    private String read(String path) throws IOException {
        // Paths passed in are relative to the result folder inside the tree.
        File f = new File(sdk, "umeng_integratetool_result/" + path);
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void okCopiesTickedPlatformsOnly() throws Exception {
        // The TemporaryFolder rule gives each test a fresh, empty root and deletes it afterwards.
        sdk = tmp.getRoot();
        file("main/res/values/main.xml");
        file("main/libs/main.jar");
        file("shareboard/res/layout/board.xml");
        file("shareboard/libs/board.jar");
        file("shareview/libs/view.jar");
        // Three platforms with four subfolders each make twelve files in all.
        for (String p : new String[] {"dingding", "whatsapp", "alipay"}) {
            for (String d : new String[] {"res", "libs", "src", "jniLibs"}) {
                file("platforms/" + p + "/" + d + "/" + p + "_" + d + ".txt");
            }
        }

        IntegrateTool tool = new IntegrateTool();
        tool.dingding.setSelected(true);
        tool.whatsapp.setSelected(true);
        // user.dir points at the tree only around the click and is restored in finally, so later
        // code sees the real working folder even if the click throws. Disposing the frame closes
        // its window.
        String dir = System.getProperty("user.dir");
        System.setProperty("user.dir", sdk.getPath());
        try {
            // The arguments are source, event id, time 0, no modifiers, x 1, y 1, one click and no
            // popup trigger; the listener is invoked directly, not through the event queue.
            tool.mouseClicked(new MouseEvent(tool.okButton, MouseEvent.MOUSE_CLICKED,
                    0, 0, 1, 1, 1, false));
        } finally {
            System.setProperty("user.dir", dir);
            tool.frame.dispose();
        }

        // A content equal to the source path proves the file was copied from there. For example,
        // main/res/values/main.xml lands at res/values/main.xml with its first folder dropped.
        assertEquals("main/res/values/main.xml", read("res/values/main.xml"));
        assertEquals("main/libs/main.jar", read("libs/main.jar"));
        assertEquals("shareboard/libs/board.jar", read("libs/board.jar"));
        // Platform files lose their platforms/<name>/<folder> prefix and land straight in that
        // folder of the result.
        assertEquals("platforms/dingding/res/dingding_res.txt", read("res/dingding_res.txt"));
        assertEquals("platforms/dingding/libs/dingding_libs.txt", read("libs/dingding_libs.txt"));
        assertEquals("platforms/dingding/src/dingding_src.txt", read("src/dingding_src.txt"));
        assertEquals("platforms/whatsapp/res/whatsapp_res.txt", read("res/whatsapp_res.txt"));
        assertEquals("platforms/whatsapp/libs/whatsapp_libs.txt", read("libs/whatsapp_libs.txt"));
        File result = new File(sdk, "umeng_integratetool_result");
        // alipay is not ticked, shareview's platforms are not ticked, and only full sina has jniLibs
        assertFalse(new File(result, "res/alipay_res.txt").exists());
        assertFalse(new File(result, "libs/alipay_libs.txt").exists());
        assertFalse(new File(result, "src/alipay_src.txt").exists());
        assertFalse(new File(result, "libs/view.jar").exists());
        assertFalse(new File(result, "jniLibs").exists());
    }
}
