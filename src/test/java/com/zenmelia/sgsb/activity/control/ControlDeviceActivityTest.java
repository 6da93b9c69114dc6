package com.zenmelia.sgsb.activity.control;

import static com.zenmelia.sgsbmall.MallTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.ZenmeLiaApplication;
import com.zenmelia.sgsb.activity.user.MyPhotoActivity;
import com.zenmelia.sgsb.analyze.DesignEntry;
import com.zenmelia.sgsb.controldevice.TcpUtil;
import com.zenmelia.sgsb.finals.AppConfig;
import com.zenmelia.sgsb.model.PicStoreListModel;
import com.zenmelia.sgsb.widgets.CombineZHDView;
import com.zenmelia.stubs.machine.MachineStandIn;
import com.zenmelia.teamlibrary.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = ZenmeLiaApplication.class)
public class ControlDeviceActivityTest {

    private MachineStandIn machine;
    private ActivityController<ControlDeviceActivity> controller;
    private ControlDeviceActivity control;

    @Before
    public void setUp() throws Exception {
        machine = new MachineStandIn(AppConfig.DEVICE_PORT, 5556);
    }

    @After
    public void tearDown() {
        // TcpUtil is a single shared instance, so its link is dropped here to keep one test's
        // connection out of the next.
        TcpUtil.getInstance().disConnectDevice();
        machine.close();
    }

    @Test
    public void pickedDesignIsParsedSavedAndShown() throws Exception {
        openWithDesign("square.zhd");

        DesignEntry entry = designs().get(0);
        assertEquals(6, entry.getStichDataList().size());
        // The design spans from x -50; the file label joins the name and the stitch count, e.g.
        // "square.zhd (6)" for 6 stitches.
        assertEquals(-50, entry.getMinX());
        assertEquals("#ffff0000", entry.getInfoModel().getColorPalettes().get(0).getColorValue());
        assertEquals("square.zhd (6)", text(control, R.id.tv_file));
    }

    @Test
    public void sentDesignRunsPausesContinuesAndStopsOnTheMachine() throws Exception {
        // 200 bytes: a size that is a multiple of 100 must arrive whole.
        byte[] file = openWithDesign("square200.zhd");
        connect();

        click(control, R.id.bt_send);
        waitFor(() -> machine.getState() == MachineStandIn.RUNNING && "运行中".equals(text(control, R.id.tv_state)));
        assertArrayEquals(file, machine.getFiles().get(0));
        assertEquals(600, machine.getSpeed());

        click(control, R.id.bt_pause);
        waitFor(() -> machine.getState() == MachineStandIn.PAUSED && "已暂停".equals(text(control, R.id.tv_state)));
        click(control, R.id.bt_continue);
        waitFor(() -> machine.getState() == MachineStandIn.RUNNING && "运行中".equals(text(control, R.id.tv_state)));
        click(control, R.id.bt_stop);
        waitFor(() -> machine.getState() == MachineStandIn.STOPPED && "已停止".equals(text(control, R.id.tv_state)));

        // Reading the machine's raw bytes keeps the link: the status query still gets its answer.
        click(control, R.id.bt_pass_back);
        waitFor(() -> "收到0字节".equals(ShadowToast.getTextOfLatestToast()));
        // One speed-add click raises the machine's speed from 600 to 650, and the state query then
        // shows the stopped label followed by that speed.
        click(control, R.id.bt_speed_add);
        waitFor(() -> machine.getSpeed() == 650);
        click(control, R.id.bt_state);
        waitFor(() -> "已停止 650".equals(text(control, R.id.tv_state)));
    }

    @Test
    public void reconnectedScreenCutsTracesCentresMovesNeedlesAndDisconnects() throws Exception {
        openWithDesign("square.zhd");
        // Reconnecting sends its own keep-alive before the screen starts the timer.
        click(control, R.id.bt_reconnect);
        waitFor(() -> machine.getHellos() == 2 && "已停止 0".equals(text(control, R.id.tv_state)));

        click(control, R.id.bt_cut);
        waitFor(() -> "剪线完成".equals(ShadowToast.getTextOfLatestToast()) && machine.getCuts() == 1);
        click(control, R.id.bt_trace);
        waitFor(() -> "巡框完成".equals(ShadowToast.getTextOfLatestToast()) && machine.getTraces() == 1);
        click(control, R.id.bt_needle_back);
        waitFor(() -> "回针完成".equals(ShadowToast.getTextOfLatestToast()) && machine.getNeedle() == -100);
        click(control, R.id.bt_needle_forward);
        waitFor(() -> machine.getNeedle() == 0);
        click(control, R.id.bt_center);
        waitFor(() -> "已归中".equals(ShadowToast.getTextOfLatestToast()));

        // The connect button toggles: pressed while linked it disconnects, as here, and pressed
        // while unlinked it connects, as in connect().
        click(control, R.id.bt_connect);
        waitFor(() -> "已断开".equals(text(control, R.id.tv_state)));
        click(control, R.id.bt_cut);
        // Without a link the cut is refused at once with a toast, so no wait is needed.
        assertEquals("请先连接缝纫机", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rotatedScaledRecolouredDesignSendsItsSettings() throws Exception {
        openWithDesign("square.zhd");

        // The height-set screen stays open while each of its sub-screens is started from it and
        // confirmed with im_ok; the settings gathered there show up later in the file info sent
        // with the design.
        click(control, R.id.bt_height_set);
        Activity heightSet = startNext(control);
        click(heightSet, R.id.ll_menu6);
        Activity revolve = startNext(heightSet);
        click(revolve, R.id.iv_left_90);
        click(revolve, R.id.im_ok);

        click(heightSet, R.id.ll_menu5);
        Activity scale = startNext(heightSet);
        click(scale, R.id.x_large);
        // Two x-enlarge clicks and one y-narrow click give the x step 2 and y step 1 seen in the
        // sent bytes.
        click(scale, R.id.x_large);
        click(scale, R.id.y_nrrow);
        click(scale, R.id.im_ok);

        click(heightSet, R.id.im_color_set);
        Activity colorSet = startNext(heightSet);
        click(colorSet, R.id.ll_now_color);
        // The colour cards sit in a dialog; the first card is clicked through a row view built
        // from the grid's adapter.
        GridView cards = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gv_color);
        cards.performItemClick(cards.getAdapter().getView(0, null, cards), 0, 0);
        click(colorSet, R.id.im_ok);

        connect();
        click(control, R.id.bt_send);
        waitFor(() -> machine.getState() == MachineStandIn.RUNNING);
        // Mark: rotate left (bit 0) and x enlarge (bit 1); then 90°, x 2 steps, y 1 step, no
        // offset, and palette 0 with the first colour card, #D72229.
        assertArrayEquals(new byte[]{0x03, 90, 0, 2, 0, 1, 0, 0, 0, 0, 0, 0, (byte) 0xD7, 0x22, 0x29},
                machine.getFileInfos().get(0));
    }

    @Test
    public void placedDesignIsSentWithItsOffset() throws Exception {
        openWithDesign("square.zhd");
        click(control, R.id.bt_height_set);
        Activity heightSet = startNext(control);
        click(heightSet, R.id.im_show);
        Activity place = startNext(heightSet);
        // Robolectric's surface gives no canvas, so the view never draws and never sets its move
        // limits; give it the room a drawn view has.
        ((CombineZHDView) place.findViewById(R.id.czhd_view)).maxOffsetY = 100;
        click(place, R.id.bt_up);
        click(place, R.id.tv_set);

        connect();
        click(control, R.id.bt_send);
        waitFor(() -> machine.getState() == MachineStandIn.RUNNING);
        // Mark, rotate, x and y scale, x offset, then the y offset: 4 view units are 6 steps.
        assertEquals(6, machine.getFileInfos().get(0)[9]);
    }

    @Test
    public void designUploadedFromHeightSetIsStoredOnTheMachine() throws Exception {
        byte[] file = openWithDesign("square200.zhd");
        // The upload screen lists the designs saved under key_my_pic, so this entry becomes its
        // row 0.
        PicStoreListModel model = new PicStoreListModel();
        model.setZhdname("square200.zhd");
        ArrayList<PicStoreListModel> mine = new ArrayList<PicStoreListModel>();
        mine.add(model);
        SPUtil.saveObjectToShare("key_my_pic", mine);
        connect();

        click(control, R.id.bt_height_set);
        Activity heightSet = startNext(control);
        click(heightSet, R.id.upload_line_file);
        Activity upload = startNext(heightSet);
        ListView list = (ListView) upload.findViewById(R.id.lv_xhzj);
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_upload).performClick();

        waitFor(() -> machine.getStored().size() == 1);
        assertEquals(1, machine.getUploadType());
        assertArrayEquals(file, machine.getStored().get(0));
    }

    @Test
    public void combinedDesignsAreBothSentToTheMachine() throws Exception {
        // The second design is stored before the first is opened, so the combination picker can
        // list it.
        byte[] second = storeSecondDesign();
        byte[] first = openWithDesign("square.zhd");

        click(control, R.id.bt_height_set);
        Activity heightSet = startNext(control);
        click(heightSet, R.id.ll_menu3);
        Activity combination = startNext(heightSet);
        addSecondDesign(combination);
        click(combination, R.id.im_start);
        // The combination screen's start intent is delivered to the existing control screen as a
        // new intent, which makes the combination the design to send.
        controller.newIntent(shadowOf(combination).getNextStartedActivity());

        connect();
        click(control, R.id.bt_send);
        waitFor(() -> machine.getState() == MachineStandIn.RUNNING);
        // There is one file info per design, and the files arrive in order: the opened design
        // first, the added one second.
        assertEquals(2, machine.getFileInfos().size());
        assertArrayEquals(first, machine.getFiles().get(0));
        assertArrayEquals(second, machine.getFiles().get(1));
    }

    @Test
    public void deletingTheChosenCombinedDesignThenConfirmingKeepsTheOther() throws Exception {
        storeSecondDesign();
        openWithDesign("square.zhd");

        click(control, R.id.bt_height_set);
        Activity heightSet = startNext(control);
        click(heightSet, R.id.ll_menu3);
        Activity combination = startNext(heightSet);
        Dialog picker = addSecondDesign(combination);
        ListView pics = (ListView) picker.findViewById(R.id.lv_pic);
        ViewGroup layers = (ViewGroup) combination.findViewById(R.id.rl_view);

        // Choose the added design, delete it, then confirm: one design is left.
        pics.getAdapter().getView(1, null, pics).findViewById(R.id.ll_select).performClick();
        pics.getAdapter().getView(1, null, pics).findViewById(R.id.im_delete).performClick();
        picker.findViewById(R.id.bt_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // rl_view holds one child per design layer, so 1 means only the opened design is left.
        assertEquals(1, layers.getChildCount());
    }

    @Test
    public void simulatorSewsTheDesignOnScreenWithoutAMachine() throws Exception {
        openWithDesign("square.zhd");
        click(control, R.id.bt_height_set);
        Activity heightSet = startNext(control);
        click(heightSet, R.id.ll_menu4);
        Activity moni = startNext(heightSet);

        click(moni, R.id.bt_start);
        // Idling the main looper for a second lets the simulation's posted steps run to the end.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("模拟完成", text(moni, R.id.tv_state));
        assertEquals(0, machine.getHellos());
    }

    /**
     * Opens the screen as Home's CONTROL module does and picks a design by name in TestActivity.
     */
    private byte[] openWithDesign(String name) throws Exception {
        byte[] bytes = copyDesign(name);
        // The extra argument is passed to newIntent as given, quotes included; setup() takes the
        // screen through create, start and resume.
        controller = Robolectric.buildActivity(ControlDeviceActivity.class,
                ControlDeviceActivity.newIntent(RuntimeEnvironment.getApplication(), "\"sewing\"")).setup();
        control = controller.get();
        click(control, R.id.bt_file);
        // The file button starts TestActivity for a result. That intent is built into a real
        // activity, the name is typed and confirmed, and the returned result is handed back to the
        // control screen.
        ShadowActivity.IntentForResult request = shadowOf(control).getNextStartedActivityForResult();
        Activity test = Robolectric.buildActivity(TestActivity.class, request.intent).setup().get();
        ((EditText) test.findViewById(R.id.et_content)).setText(name);
        click(test, R.id.im_ok);
        shadowOf(control).receiveResult(request.intent, shadowOf(test).getResultCode(), shadowOf(test).getResultIntent());
        // The parsed design list is saved to shared storage under KEY_DESIGNENTRYS; once it is
        // there, the pick has been handled.
        waitFor(() -> designs() != null);
        return bytes;
    }

    /** Copies square200.zhd in and lists it among the user's stored designs; returns its bytes. */
    private byte[] storeSecondDesign() throws Exception {
        byte[] second = copyDesign("square200.zhd");
        PicStoreListModel model = new PicStoreListModel();
        model.setPatternname("square200");
        model.setZhdname("square200.zhd");
        ArrayList<PicStoreListModel> mine = new ArrayList<PicStoreListModel>();
        mine.add(model);
        SPUtil.saveObjectToShare("key_my_pic", mine);
        return second;
    }

    /** Adds the stored design to the combination screen through its picker; returns the picker. */
    private Dialog addSecondDesign(Activity combination) {
        click(combination, R.id.tv_set);
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView pics = (ListView) picker.findViewById(R.id.lv_pic);
        // Row 1's ll_selects opens MyPhotoActivity for a result, where row 0 is the design stored
        // by storeSecondDesign.
        pics.getAdapter().getView(1, null, pics).findViewById(R.id.ll_selects).performClick();
        ShadowActivity.IntentForResult request = shadowOf(combination).getNextStartedActivityForResult();
        Activity myPhoto = Robolectric.buildActivity(MyPhotoActivity.class, request.intent).setup().get();
        ((ListView) myPhoto.findViewById(R.id.lv_xztk)).performItemClick(null, 0, 0);
        shadowOf(combination).receiveResult(request.intent, shadowOf(myPhoto).getResultCode(), shadowOf(myPhoto).getResultIntent());
        ViewGroup layers = (ViewGroup) combination.findViewById(R.id.rl_view);
        // Two layers in rl_view mean the added design is placed beside the opened one.
        waitFor(() -> layers.getChildCount() == 2);
        return picker;
    }

    private byte[] copyDesign(String name) throws Exception {
        File file = new File(AppConfig.DIR_CACHE, name);
        file.getParentFile().mkdirs();
        // Copied from the test classpath under /zhd/ into the app's cache directory, replacing any
        // earlier copy; the returned bytes let tests compare with what the machine received.
        Files.copy(getClass().getResourceAsStream("/zhd/" + name), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return Files.readAllBytes(file.toPath());
    }

    private void connect() throws Exception {
        click(control, R.id.bt_connect);
        // Connected, then the machine's answer to the UDP keep-alive shows its status.
        waitFor(() -> "已停止 0".equals(text(control, R.id.tv_state)) && machine.getHellos() == 1);
    }

    @SuppressWarnings("unchecked")
    private static List<DesignEntry> designs() {
        // Returns null until a design has been picked and saved.
        return (List<DesignEntry>) SPUtil.getObjectFromShare(AppConfig.KEY_DESIGNENTRYS);
    }

    private static Activity startNext(Activity from) throws Exception {
        // getNextStartedActivity takes the oldest queued started intent off the queue, so each
        // call returns the next screen started, in order; the class named in its component is then
        // built and set up.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs the work the click posted to the main thread; anything done on other threads
        // still needs waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
