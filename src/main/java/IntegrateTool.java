/*
 * Shows a Swing window where the user ticks share platforms and an IDE style, then copies the
 * matching folders of an SDK directory layout into one result folder when ok is clicked. The
 * constructor creates and lays out every control and registers this object as mouse listener on
 * the button and both text areas. On a click on ok, mouseClicked creates the result root and calls
 * copyPlatform, which reads the checkbox and radio states and calls copyFolder once per selected
 * part. copyFolder merges each source tree into shared res, libs, src and jniLibs targets, so all
 * selections end up side by side and a later copy replaces an earlier file with the same relative
 * path. The checkbox fields are state shared between the constructor, which creates them, and
 * copyPlatform, which reads them.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

/**
 * Serves as its own MouseListener. Only mouseClicked does any work; the other four callbacks are
 * empty and exist only to satisfy the interface.
 */
public class IntegrateTool implements MouseListener {

    /**
     * Root directory of the most recent ok click, read from the user.dir system property on each
     * click. It stays null until the first click.
     */
    private String dirstring;
    JFrame frame = new JFrame("友盟分享集成工具");
    Button okButton;
    /**
     * One checkbox per platform choice. copyPlatform reads their selection at the moment ok is
     * clicked, so ticking a box after a copy only matters on the next click. umengqq, umengwx and
     * umengsina map to different platform folders than qq, wx and sina, and both boxes of a pair
     * may be ticked together.
     */
    JCheckBox qq,
            wx,
            sina,
            umengqq,
            umengwx,
            umengsina,
            laiwang,
            sms,
            email,
            ren,
            douban,
            facebook,
            dingding,
            twitter,
            yixin,
            instagram,
            pinterest,
            evernote,
            ynote,
            foursquare,
            linkin,
            whatsapp,
            flicker,
            kakao,
            tumblr,
            tencentWb,
            line,
            google,
            alipay,
            shareboard;
    /**
     * Clicking either area opens a directory chooser and writes the chosen path into that area.
     */
    JTextArea textsrc, textto;
    /**
     * Grouped by bg, so exactly one is selected at a time, with android studio as the default.
     * copyPlatform checks eclipse only to decide where the full Sina package's jniLibs folder
     * goes.
     */
    JRadioButton androidstudio, eclipse;
    ButtonGroup bg;

    /**
     * The constructor builds every control before show makes the frame visible, so all fields are
     * set before any event can arrive.
     */
    public static void main(String[] args) {
        IntegrateTool inte = new IntegrateTool();
        inte.show();

    }

    /**
     * Creates every control, attaches listeners and arranges them in three panels stacked north,
     * center and south. Closing the frame ends the whole JVM because of EXIT_ON_CLOSE.
     */
    public IntegrateTool() {
        Container container = frame.getContentPane();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        okButton = new Button("ok");
        // ok is an AWT Button handled through mouse clicks rather than an action listener, so
        // mouseClicked must compare the event's component against okButton.
        okButton.addMouseListener(this);
        qq = new JCheckBox("qq");
        qq.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {

            }
        });
        wx = new JCheckBox("微信");
        wx.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {

            }
        });
        sina = new JCheckBox("新浪");
        sina.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {

            }
        });
        umengqq = new JCheckBox("qq精简版");
        umengqq.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {

            }
        });
        umengwx = new JCheckBox("微信精简版");
        umengwx.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {

            }
        });
        umengsina = new JCheckBox("新浪精简版");

        umengsina.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {

            }
        });
        laiwang = new JCheckBox("来往");
        sms = new JCheckBox("短信");
        email = new JCheckBox("电子邮件");
        ren = new JCheckBox("人人网");
        douban = new JCheckBox("豆瓣网");
        facebook = new JCheckBox("facebook");
        dingding = new JCheckBox("钉钉");
        twitter = new JCheckBox("推特");
        yixin = new JCheckBox("易信");
        instagram = new JCheckBox("instagram");
        pinterest = new JCheckBox("pinterest");
        evernote = new JCheckBox("印象笔记");
        ynote = new JCheckBox("有道云笔记");
        foursquare = new JCheckBox("foursquare");
        linkin = new JCheckBox("领英");
        whatsapp = new JCheckBox("whatsapp");
        flicker = new JCheckBox("flicker");
        kakao = new JCheckBox("kakao");
        tumblr = new JCheckBox("tumblr");
        tencentWb = new JCheckBox("腾讯微博");
        line = new JCheckBox("line");
        google = new JCheckBox("g+");
        alipay = new JCheckBox("阿里");
        shareboard= new JCheckBox("是否使用分享面板");
        // Preselected, so the shareboard res and libs are merged on every run unless the user
        // unticks it.
        shareboard.setSelected(true);
        textsrc = new JTextArea("sdk路径");
        textsrc.addMouseListener(this);
        textto = new JTextArea("文件输出路径");
        textto.addMouseListener(this);
        textsrc.setSize(600, 80);
        textsrc.setBackground(Color.white);
        textto.setBackground(Color.white);
        textto.setSize(600, 80);
        Panel p1 = new Panel();
        // A GridLayout with a nonzero row count derives its column count from the number of
        // components. Here 29 checkboxes and 3 rows give (29 + 3 - 1) / 3 = 10 columns, so the
        // panel shows 3 rows of 10 cells with the last cell empty.
        p1.setLayout(new GridLayout(3, 3));
        p1.setSize(600, 300);
        p1.add(qq);
        p1.add(umengqq);
        p1.add(wx);
        p1.add(umengwx);
        p1.add(sina);
        p1.add(umengsina);
        p1.add(alipay);
        p1.add(ren);
        p1.add(tencentWb);
        p1.add(douban);
        p1.add(laiwang);
        p1.add(sms);
        p1.add(email);
        p1.add(evernote);
        p1.add(facebook);
        p1.add(twitter);
        p1.add(tumblr);
        p1.add(yixin);
        p1.add(ynote);
        p1.add(kakao);
        p1.add(whatsapp);
        p1.add(line);
        p1.add(linkin);
        p1.add(google);
        p1.add(flicker);
        p1.add(instagram);
        p1.add(pinterest);
        p1.add(foursquare);
        p1.add(dingding);

        Panel p2 = new Panel();
        // With one fixed row, the three components added below give (3 + 1 - 1) / 1 = 3 columns,
        // not 2.
        p2.setLayout(new GridLayout(1,2));
        androidstudio = new JRadioButton("android studio", true);
        eclipse = new JRadioButton("eclipse", false);
        // The group enforces mutual exclusion. Adding the buttons to p2 is a separate step that
        // only makes them visible.
        bg = new ButtonGroup();
        bg.add(eclipse);
        bg.add(androidstudio);
        p2.add(shareboard);
        p2.add(eclipse);
        p2.add(androidstudio);
        Panel p3 = new Panel();
        okButton.setSize(150,70);
        p3.add(okButton);
        // A JFrame content pane uses BorderLayout by default, so these constraints place the
        // checkbox grid on top, the options in the middle and the button at the bottom.
        container.add(p1, BorderLayout.NORTH);
        container.add(p2, BorderLayout.CENTER);
        container.add(p3, BorderLayout.SOUTH);
        frame.setSize(800, 600);
    }

    /**
     * Must be called after construction. Until then the frame exists but is hidden.
     */
    public void show() {
        frame.setVisible(true);
    }

    /**
     * Recursively merges src into dest. Directories are created as needed and existing files in
     * dest that are not in src are left alone. If src does not exist, neither branch runs and the
     * call silently does nothing, so a missing platform folder is simply skipped.
     */
    private void copyFolder(File src, File dest) throws IOException {

        if (src.isDirectory()) {
            // mkdir creates only the last path element. The recursion goes top-down, so each
            // child's parent directory has already been made by the time the child is reached.
            if (!dest.exists()) {
                dest.mkdir();
            }
            // list returns bare names, so each one is joined back onto src and dest below to keep
            // the same relative layout.
            String files[] = src.list();
            for (int i = 0; i < files.length; i++) {

                File srcFile = new File(src, files[i]);
                File destFile = new File(dest, files[i]);

                // Recursion depth equals the nesting depth of the source tree. A file becomes a
                // copy, and a subdirectory repeats this process.
                copyFolder(srcFile, destFile);
            }
        } else if (src.isFile()) {
            // Opening the output stream truncates any existing file at dest, so repeated runs
            // replace files rather than append to them. Both streams are closed however the copy
            // ends.
            try (InputStream in = new FileInputStream(src);
                 OutputStream out = new FileOutputStream(dest)) {
                // The file is copied in chunks of at most 1024 bytes. For example, a 2500-byte
                // file is read as 1024, 1024 and 452 bytes, and then read returns -1, which ends
                // the loop.
                byte[] buffer = new byte[1024];
                int length;

                while ((length = in.read(buffer)) > 0) {
                    out.write(buffer, 0, length);
                }
            }
        }
    }

    /**
     * Builds the output layout under to/umeng_integratetool_result and fills it from from. The
     * common main, shareboard and shareview parts come first, then one block per selected platform
     * in a fixed order. Each block catches its own IOException and prints it, so a failure in one
     * platform does not stop the others.
     */
    public void copyPlatform(String from, String to) {
        // Per-platform packages are looked up under from/platforms/<folder>, while the shared
        // parts sit directly under from.
        String fromroot = from + "/platforms";
        // These four targets are shared by every copy below. They are created lazily by
        // copyFolder, and only when something is copied into them.
        String tores = to + "/umeng_integratetool_result/res";
        String tolib = to + "/umeng_integratetool_result/libs";
        String tosrc = to + "/umeng_integratetool_result/src";
        String tojni = to + "/umeng_integratetool_result/jniLibs";
        File toresfile=new File(tores);
        File tolibfile=new File(tolib);
        File tosrcfile=new File(tosrc);
        File tojnifile=new File(tojni);
        File mainplateformres=new File(from + "/main/res");
        File mainplateformlibs=new File(from + "/main/libs");
        File shareboardplateformres=new File(from + "/shareboard/res");
        File shareboardplateformlibs=new File(from + "/shareboard/libs");
        File shareviewplateformres=new File(from + "/shareview/res");
        File shareviewplateformlibs=new File(from + "/shareview/libs");
        try {

            // main is copied first, so any same-named file from shareboard, shareview or a
            // platform later replaces it.
            copyFolder(mainplateformlibs, tolibfile);
            copyFolder(mainplateformres, toresfile);
            // The shareboard parts are added only while the preselected shareboard box stays
            // ticked.
            if(shareboard.isSelected()) {
                copyFolder(shareboardplateformlibs, tolibfile);
                copyFolder(shareboardplateformres, toresfile);
            }
            // The shareview parts are needed by any of these four platforms. They are copied once
            // even if several of the four are selected.
            if( umengsina.isSelected()||douban.isSelected()||ren.isSelected()||tencentWb.isSelected()) {
                copyFolder(shareviewplateformlibs,tolibfile);
                copyFolder(shareviewplateformres,toresfile);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The full Sina package is the only one with a jniLibs folder, in addition to src.
        if (sina.isSelected()) {
            File plateformres = new File(fromroot + "/新浪完整版/res");
            File plateformlibs = new File(fromroot + "/新浪完整版/libs");
            File plateformsrc = new File(fromroot + "/新浪完整版/src");
            File plateformjni = new File(fromroot + "/新浪完整版/jniLibs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
                copyFolder(plateformsrc, tosrcfile);
                // Eclipse projects keep native libraries under libs, Android Studio under jniLibs
                if(eclipse.isSelected())
                {
                    copyFolder(plateformjni, tolibfile);
                }else {
                    copyFolder(plateformjni, tojnifile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // Copied after the full Sina block, so if both are ticked, the slim package's same-named
        // files win.
        if (umengsina.isSelected()) {
            File plateformres = new File(fromroot + "/新浪精简版/res");
            File plateformlibs = new File(fromroot + "/新浪精简版/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // alipay, dingding and both WeChat variants also carry a src folder, which is merged into
        // the shared src target.
        if (alipay.isSelected()) {
            File plateformres = new File(fromroot + "/alipay/res");
            File plateformlibs = new File(fromroot + "/alipay/libs");
            File plateformsrc = new File(fromroot + "/alipay/src");

            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
                copyFolder(plateformsrc, tosrcfile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Most platforms consist of just res and libs, copied libs first and then res.
        if (douban.isSelected()) {
            File plateformres = new File(fromroot + "/douban/res");
            File plateformlibs = new File(fromroot + "/douban/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (email.isSelected()) {
            File plateformres = new File(fromroot + "/email/res");
            File plateformlibs = new File(fromroot + "/email/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (evernote.isSelected()) {
            File plateformres = new File(fromroot + "/evernote/res");
            File plateformlibs = new File(fromroot + "/evernote/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // As with every block, an absent source folder leads to no copy and no error.
        if (facebook.isSelected()) {
            File plateformres = new File(fromroot + "/facebook/res");
            File plateformlibs = new File(fromroot + "/facebook/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (dingding.isSelected()) {
            File plateformres = new File(fromroot + "/dingding/res");
            File plateformlibs = new File(fromroot + "/dingding/libs");
            File plateformsrc = new File(fromroot + "/dingding/src");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
                copyFolder(plateformsrc, tosrcfile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (flicker.isSelected()) {
            File plateformres = new File(fromroot + "/flicker/res");
            File plateformlibs = new File(fromroot + "/flicker/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (foursquare.isSelected()) {
            File plateformres = new File(fromroot + "/foursquare/res");
            File plateformlibs = new File(fromroot + "/foursquare/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (instagram.isSelected()) {
            File plateformres = new File(fromroot + "/instagram/res");
            File plateformlibs = new File(fromroot + "/instagram/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (kakao.isSelected()) {
            File plateformres = new File(fromroot + "/kakao/res");
            File plateformlibs = new File(fromroot + "/kakao/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (laiwang.isSelected()) {
            File plateformres = new File(fromroot + "/laiwang/res");
            File plateformlibs = new File(fromroot + "/laiwang/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (line.isSelected()) {
            File plateformres = new File(fromroot + "/line/res");
            File plateformlibs = new File(fromroot + "/line/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (linkin.isSelected()) {
            File plateformres = new File(fromroot + "/linkin/res");
            File plateformlibs = new File(fromroot + "/linkin/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (pinterest.isSelected()) {
            File plateformres = new File(fromroot + "/pinterest/res");
            File plateformlibs = new File(fromroot + "/pinterest/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The full and slim QQ packages are separate blocks. If both are ticked, both are merged,
        // with the slim one written last.
        if (qq.isSelected()) {
            File plateformres = new File(fromroot + "/QQ完整版/res");
            File plateformlibs = new File(fromroot + "/QQ完整版/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (umengqq.isSelected()) {
            File plateformres = new File(fromroot + "/QQ精简版/res");
            File plateformlibs = new File(fromroot + "/QQ精简版/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // renren, douban and tencentweibo also rely on the shareview parts copied earlier in this
        // method.
        if (ren.isSelected()) {
            File plateformres = new File(fromroot + "/renren/res");
            File plateformlibs = new File(fromroot + "/renren/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (sms.isSelected()) {
            File plateformres = new File(fromroot + "/sms/res");
            File plateformlibs = new File(fromroot + "/sms/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (tumblr.isSelected()) {
            File plateformres = new File(fromroot + "/tumblr/res");
            File plateformlibs = new File(fromroot + "/tumblr/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (tencentWb.isSelected()) {
            File plateformres = new File(fromroot + "/tencentweibo/res");
            File plateformlibs = new File(fromroot + "/tencentweibo/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (twitter.isSelected()) {
            File plateformres = new File(fromroot + "/twitter/res");
            File plateformlibs = new File(fromroot + "/twitter/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // If both WeChat variants are ticked, the slim package runs second and overwrites matching
        // files in res, libs and src.
        if (wx.isSelected()) {
            File plateformres = new File(fromroot + "/微信完整版/res");
            File plateformlibs = new File(fromroot + "/微信完整版/libs");
            File plateformsrc = new File(fromroot + "/微信完整版/src");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
                copyFolder(plateformsrc, tosrcfile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (umengwx.isSelected()) {
            File plateformres = new File(fromroot + "/微信精简版/res");
            File plateformlibs = new File(fromroot + "/微信精简版/libs");
            File plateformsrc = new File(fromroot + "/微信精简版/src");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
                copyFolder(plateformsrc, tosrcfile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Blocks run in source order, not in the grid order of the window. A file name shared by
        // two platforms ends up with the later block's version.
        if (whatsapp.isSelected()) {
            File plateformres = new File(fromroot + "/whatsapp/res");
            File plateformlibs = new File(fromroot + "/whatsapp/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (yixin.isSelected()) {
            File plateformres = new File(fromroot + "/yixin/res");
            File plateformlibs = new File(fromroot + "/yixin/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // ynote is the last block. Once it finishes, the method returns without any message in the
        // window.
        if (ynote.isSelected()) {
            File plateformres = new File(fromroot + "/ynote/res");
            File plateformlibs = new File(fromroot + "/ynote/libs");
            try {
                copyFolder(plateformlibs, tolibfile);
                copyFolder(plateformres, toresfile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dispatches on the clicked component, since the button and both text areas share this
     * listener. Only a click on ok copies anything; clicks on the text areas only pick a
     * directory.
     */
    public void mouseClicked(MouseEvent e) {
        if (e.getComponent() == okButton) {
            System.out.println(System.getProperty("user.dir"));
            // The working directory of the JVM is read fresh on each click and stored in
            // dirstring.
            dirstring = System.getProperty("user.dir");
            File root = new File(dirstring + "/umeng_integratetool_result/");
            // The result root must exist before copyPlatform runs, because the mkdir calls in
            // copyFolder create only one level below it.
            if (!root.exists()) {
                root.mkdir();
            }
            // The working directory is passed as both source and destination root, so SDK folders
            // are read from, and results written under, the directory the tool was started in.
            copyPlatform(dirstring, dirstring);
        } else {
            if (e.getComponent() == textsrc) {
                JFileChooser chooser = new JFileChooser();
                chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                // showOpenDialog is modal and blocks this event-handling call until the user
                // approves or cancels.
                int returnValue = chooser.showOpenDialog(frame);
                // Cancelling or closing the dialog leaves the text area unchanged.
                if (returnValue == JFileChooser.APPROVE_OPTION) {
                    String selectPath = chooser.getSelectedFile().getPath();
                    System.out.println("你选择的目录是：" + selectPath);
                    textsrc.setText(selectPath);
                    chooser.hide();
                }
            } else {
                // Same flow as for textsrc, but the result goes into textto. Clicks on any other
                // component fall through and do nothing.
                if (e.getComponent() == textto) {
                    JFileChooser chooser = new JFileChooser();
                    chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                    int returnValue = chooser.showOpenDialog(frame);
                    if (returnValue == JFileChooser.APPROVE_OPTION) {
                        String selectPath = chooser.getSelectedFile().getPath();
                        System.out.println("你选择的目录是：" + selectPath);
                        textto.setText(selectPath);
                        chooser.hide();
                    }
                }
            }
        }

    }

    /**
     * Press, release, enter and exit are ignored. All handling happens in mouseClicked.
     */
    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }
}
