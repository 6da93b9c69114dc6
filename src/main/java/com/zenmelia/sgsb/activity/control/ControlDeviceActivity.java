/*
 * onClick maps each button click to a call on ControlDeviceBill.getInstance(). The bill's
 * callbacks, all implemented here, turn each result into status text or a toast. Connecting takes
 * two round trips, connect then initConnect. connected is set only by initStateBack or
 * reConnectedCallBack, and a success there also starts the heartbeat and the one process-wide UDP
 * listener. Sending designs is a callback chain that walks designEntryS with sendIndex. The
 * simulator posts moniRunnable on a Handler to draw the first design stitch by stitch. Designs are
 * reloaded from shared preferences on creation, on a new intent and on ReSetDesignsEevent.
 */
package com.zenmelia.sgsb.activity.control;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.activity.user.MyPhotoActivity;
import com.zenmelia.sgsb.analyze.DesignEntry;
import com.zenmelia.sgsb.controldevice.PackageData;
import com.zenmelia.sgsb.controldevice.task.BackToCenterCallBack;
import com.zenmelia.sgsb.controldevice.task.BackToNeedleCallBack;
import com.zenmelia.sgsb.controldevice.task.CompletelyOutCallBack;
import com.zenmelia.sgsb.controldevice.task.ConnectCallBack;
import com.zenmelia.sgsb.controldevice.task.ContinueStateCallBack;
import com.zenmelia.sgsb.controldevice.task.ControlCallBack;
import com.zenmelia.sgsb.controldevice.task.ControlDeviceBill;
import com.zenmelia.sgsb.controldevice.task.CutLineCallBack;
import com.zenmelia.sgsb.controldevice.task.DisConnectCallBack;
import com.zenmelia.sgsb.controldevice.task.GetMacStateCallBack;
import com.zenmelia.sgsb.controldevice.task.GetNowFileCallBack;
import com.zenmelia.sgsb.controldevice.task.InitConnectCallBack;
import com.zenmelia.sgsb.controldevice.task.MacStateModel;
import com.zenmelia.sgsb.controldevice.task.MachineTOAppTransformCallBack;
import com.zenmelia.sgsb.controldevice.task.MoveFrameKitCallBack;
import com.zenmelia.sgsb.controldevice.task.ReConnectCallBack;
import com.zenmelia.sgsb.controldevice.task.SpeedControlCallBak;
import com.zenmelia.sgsb.controldevice.task.TransferCountCallBack;
import com.zenmelia.sgsb.controldevice.task.TransferFileCallBack;
import com.zenmelia.sgsb.controldevice.task.TransferFileInfoCallback;
import com.zenmelia.sgsb.controldevice.task.UdpBroadcastCallBack;
import com.zenmelia.sgsb.controldevice.task.WaitFileFinishCallback;
import com.zenmelia.sgsb.controldevice.task.getPauseStateCallBak;
import com.zenmelia.sgsb.controldevice.thread.AnalyzeZHDTask;
import com.zenmelia.sgsb.controldevice.udp.UdpUtil;
import com.zenmelia.sgsb.finals.AppConfig;
import com.zenmelia.sgsb.finals.ReadyState;
import com.zenmelia.sgsb.model.SelectPicModel;
import com.zenmelia.sgsb.widgets.ZHDView;
import com.zenmelia.teamlibrary.activity.BaseActivity;
import com.zenmelia.teamlibrary.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * Machine control screen: connects to the machine, picks and shows a design, sends the designs
 * (count, then info and file of each, then the wait for the machine's 0F) and drives the machine.
 * In simulator mode (key_moni, set by HeightSetActivity) it sews the design on screen instead.
 * The designs are kept under key_designentrys, which the adjust screens edit.
 */
public class ControlDeviceActivity extends BaseActivity implements View.OnClickListener,
        ConnectCallBack, InitConnectCallBack, ReConnectCallBack, DisConnectCallBack,
        TransferCountCallBack, TransferFileInfoCallback, TransferFileCallBack, WaitFileFinishCallback,
        ControlCallBack, getPauseStateCallBak, ContinueStateCallBack, CompletelyOutCallBack,
        SpeedControlCallBak, CutLineCallBack, MoveFrameKitCallBack, BackToCenterCallBack,
        BackToNeedleCallBack, GetNowFileCallBack, GetMacStateCallBack, MachineTOAppTransformCallBack,
        UdpBroadcastCallBack, AnalyzeZHDTask.AnalyzeCallBack {

    /**
     * Both the photo picker and TestActivity are started with this code, so onActivityResult
     * handles their results the same way.
     */
    private static final int REQUEST_PIC = 1;
    /**
     * Step passed to BackToNeedle: -100 for the back button and +100 for the forward button.
     */
    private static final int NEEDLE_STEP = 100;
    /**
     * The UDP receiver runs for the life of the process; it reports to the screen now shown.
     */
    private static ControlDeviceActivity current;
    /**
     * Forwards each frame to current.udpStateCallBack. A frame that arrives while no instance
     * holds current, for example after the last screen is destroyed, is dropped.
     */
    private static final UdpBroadcastCallBack UDP_LISTENER = new UdpBroadcastCallBack() {
        @Override
        public void udpStateCallBack(boolean isok, PackageData packageData) {
            if (current != null) {
                current.udpStateCallBack(isok, packageData);
            }
        }
    };
    /**
     * Set true the first time the heartbeat starts and never cleared, so UDPSTATE is called at
     * most once per process, even across several screens.
     */
    private static boolean udpListening = false;

    private String ssid;
    private TextView tv_ssid, tv_state, tv_file, tv_speed;
    private ZHDView zhd_view;
    private List<DesignEntry> designEntryS;
    /**
     * Set by initStateBack and reConnectedCallBack and cleared by disConnectedCallBack.
     * isConnected and the speed buttons read it to decide whether a command may go out.
     */
    private boolean connected = false;
    /**
     * Position of the design being sent in the transfer chain. It is reset to 0 when the count is
     * accepted and advanced after each file.
     */
    private int sendIndex;
    /**
     * Current sewing speed, clamped to 100..1200 by the speed buttons and saved under KEY_SPEED.
     */
    private int speed;
    /**
     * Number of stitches the simulator has drawn so far. startMoni resets it, while pause and
     * continue keep it.
     */
    private int moniIndex;
    private final Handler moniHandler = new Handler();
    /**
     * Each run draws one more stitch of the first design and reposts itself 20 ms later until
     * moniIndex reaches the stitch count. A 500-stitch design takes 500 runs, about 10 s. It reads
     * designEntryS.get(0), which is why each post is guarded by hasDesign.
     */
    private final Runnable moniRunnable = new Runnable() {
        @Override
        public void run() {
            DesignEntry entry = designEntryS.get(0);
            moniIndex++;
            zhd_view.stichView(moniIndex);
            // The check follows the draw, so the last run draws with moniIndex equal to the stitch
            // count and then shows the finished text.
            if (moniIndex < entry.getStichDataList().size()) {
                moniHandler.postDelayed(this, 20);
            } else {
                tv_state.setText("模拟完成");
            }
        }
    };

    public ControlDeviceActivity() {
        super(R.layout.act_control_device);
    }

    /**
     * Builds the intent that getIntentData reads back. The ssid is only displayed in tv_ssid.
     */
    public static Intent newIntent(Context context, String ssid) {
        return new Intent(context, ControlDeviceActivity.class).putExtra("ssid", ssid);
    }

    @Override
    public void getIntentData() {
        ssid = getIntent().getStringExtra("ssid");
    }

    @Override
    public void findIds() {
        initSystemBar("#fff09dc1");
        initTitle("设备控制");
        title.setBackground(R.drawable.im_default_title_back);
        title.setLeftIcon(R.drawable.im_default_title_left, null);

        tv_ssid = (TextView) findViewById(R.id.tv_ssid);
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_file = (TextView) findViewById(R.id.tv_file);
        tv_speed = (TextView) findViewById(R.id.tv_speed);
        zhd_view = (ZHDView) findViewById(R.id.zhd_view);
        // Every button shares onClick, which tells them apart by view id. A new button needs its
        // id added here as well as a branch there.
        int[] buttons = {R.id.bt_connect, R.id.bt_reconnect, R.id.bt_select, R.id.bt_file,
                R.id.bt_send, R.id.bt_start, R.id.bt_pause, R.id.bt_continue, R.id.bt_stop,
                R.id.bt_cancel_sew, R.id.bt_speed_add, R.id.bt_speed_del, R.id.bt_cut,
                R.id.bt_trace, R.id.bt_center, R.id.bt_needle_back, R.id.bt_needle_forward,
                R.id.bt_now_file, R.id.bt_state, R.id.bt_pass_back, R.id.bt_height_set};
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void initViews() {
        tv_ssid.setText(ssid == null ? "" : ssid);
        // A stored speed of 0 or below falls back to 600, which is then shown and used for start
        // and stop.
        speed = SPUtil.getInt(AppConfig.KEY_SPEED);
        if (speed <= 0) {
            speed = 600;
        }
        tv_speed.setText(String.valueOf(speed));
        // UdpUtil receives the WifiManager from the application context here, before any button
        // can start a connection.
        UdpUtil.getInstance().Init((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE));
        EventBus.getDefault().register(this);
        // Claims current so that frames forwarded by UDP_LISTENER reach this instance.
        current = this;
        loadDesigns();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new intent, and the design list is read
        // again from preferences.
        setIntent(intent);
        loadDesigns();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Clears current only if it still points here, so a newer instance that has already taken
        // the slot keeps receiving frames.
        if (current == this) {
            current = null;
        }
        // Pending simulator posts are dropped so moniRunnable cannot draw on this destroyed
        // screen, and the heartbeat timer is stopped.
        moniHandler.removeCallbacks(moniRunnable);
        TimeBreakHeart.cancel();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent(ReSetDesignsEevent event) {
        // Runs on the main thread and reloads only when the event asks for a reset.
        if (event.isNeedReset()) {
            loadDesigns();
        }
    }

    /**
     * Shows the saved designs: the first is drawn, all are named.
     */
    @SuppressWarnings("unchecked")
    private void loadDesigns() {
        // Unchecked cast of whatever is saved under KEY_DESIGNENTRYS. A null or empty result is
        // still stored in designEntryS, and hasDesign later rejects it.
        designEntryS = (List<DesignEntry>) SPUtil.getObjectFromShare(AppConfig.KEY_DESIGNENTRYS);
        if (designEntryS == null || designEntryS.isEmpty()) {
            tv_file.setText("未选择花样");
            return;
        }
        StringBuilder names = new StringBuilder();
        for (DesignEntry entry : designEntryS) {
            names.append(entry.getZhdname()).append(' ');
        }
        // Names are joined by spaces and followed by the first design's stitch count. For example,
        // designs a and b with 1200 stitches in a show "a b (1200)".
        tv_file.setText(names.toString().trim() + " (" + designEntryS.get(0).getStichDataList().size() + ")");
        // Only the first design is drawn, with its own number switches.
        zhd_view.setZHDData(designEntryS.get(0), designEntryS.get(0).getNumberSwitchs());
    }

    private boolean hasDesign() {
        if (designEntryS == null || designEntryS.isEmpty()) {
            showToast("请先选择花样");
            return false;
        }
        return true;
    }

    /**
     * Read from preferences on each call, so a change made on another screen applies at the next
     * click.
     */
    private boolean isMoni() {
        return SPUtil.getBooleanfalse(AppConfig.KEY_MONI);
    }

    private boolean isConnected() {
        if (!connected) {
            showToast("请先连接缝纫机");
        }
        return connected;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        ControlDeviceBill bill = ControlDeviceBill.getInstance();
        if (id == R.id.bt_connect) {
            // The connect button toggles: when connected it sends a disconnect, otherwise it
            // starts the two-step connect.
            if (connected) {
                bill.disConnectDevice(this);
            } else {
                bill.connect(this, this);
            }
        } else if (id == R.id.bt_reconnect) {
            bill.reConnectDevice(this, this);
        } else if (id == R.id.bt_select) {
            startActivityForResult(MyPhotoActivity.class, "2", REQUEST_PIC);
        } else if (id == R.id.bt_file) {
            startActivityForResult(new Intent(this, TestActivity.class), REQUEST_PIC);
        } else if (id == R.id.bt_height_set) {
            if (hasDesign()) {
                startActivity(HeightSetActivity.class);
            }
        } else if (id == R.id.bt_send) {
            // In simulator mode, sending just replays the design on screen. On a machine it sends
            // the design count, and the transfer callbacks below carry out the rest.
            if (hasDesign() && isMoni()) {
                startMoni();
            } else if (hasDesign() && isConnected()) {
                bill.transferFileCount(this, this, designEntryS.size());
            }
        } else if (id == R.id.bt_start) {
            if (isMoni()) {
                if (hasDesign()) {
                    startMoni();
                }
            } else if (isConnected()) {
                bill.control(this, this, true, speed);
            }
        } else if (id == R.id.bt_pause) {
            if (isMoni()) {
                // Removing the pending post stops the simulator without resetting moniIndex, so
                // continue resumes where it paused.
                moniHandler.removeCallbacks(moniRunnable);
                tv_state.setText("已暂停");
            } else if (isConnected()) {
                bill.Pause(this, this);
            }
        } else if (id == R.id.bt_continue) {
            if (isMoni()) {
                if (hasDesign()) {
                    moniHandler.post(moniRunnable);
                    tv_state.setText("运行中");
                }
            } else if (isConnected()) {
                bill.Continue(this, this);
            }
        } else if (id == R.id.bt_stop) {
            if (isMoni()) {
                moniHandler.removeCallbacks(moniRunnable);
                tv_state.setText("已停止");
            } else if (isConnected()) {
                bill.control(this, this, false, speed);
            }
        } else if (id == R.id.bt_speed_add || id == R.id.bt_speed_del) {
            // Steps of 50 kept within 100..1200: 1180 + 50 gives 1200 and 120 - 50 gives 100. The
            // new value is saved even when it is not sent.
            speed = Math.max(100, Math.min(1200, speed + (id == R.id.bt_speed_add ? 50 : -50)));
            SPUtil.saveInt(AppConfig.KEY_SPEED, speed);
            tv_speed.setText(String.valueOf(speed));
            // Reads connected directly rather than isConnected, so changing speed offline raises
            // no toast.
            if (!isMoni() && connected) {
                bill.SendSpeed(this, this, speed);
            }
        } else if (!isConnected()) {
            return;
        } else if (id == R.id.bt_cancel_sew) {
            bill.CompletelyOutSewing(this, this);
        } else if (id == R.id.bt_cut) {
            bill.cutLine(this, this);
        } else if (id == R.id.bt_trace) {
            bill.MoveFrameKit(this, this);
        } else if (id == R.id.bt_center) {
            bill.BackToCenter(this, this);
        } else if (id == R.id.bt_needle_back) {
            bill.BackToNeedle(this, this, -NEEDLE_STEP);
        } else if (id == R.id.bt_needle_forward) {
            bill.BackToNeedle(this, this, NEEDLE_STEP);
        } else if (id == R.id.bt_now_file) {
            bill.getNowFile(this, this);
        } else if (id == R.id.bt_state) {
            bill.getState(this);
        } else if (id == R.id.bt_pass_back) {
            bill.PassBackFile(this, this);
        }
    }

    private void startMoni() {
        // Removing any pending post first stops two chains from running at once, which would draw
        // two stitches per 20 ms.
        moniHandler.removeCallbacks(moniRunnable);
        moniIndex = 0;
        tv_state.setText("模拟运行中");
        moniHandler.post(moniRunnable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data is parsed. The pic extra is read as a SelectPicModel and
        // analysed by AnalyzeZHDTask, which reports back through callBack.
        if (requestCode == REQUEST_PIC && resultCode == RESULT_OK && data != null) {
            SelectPicModel pic = (SelectPicModel) data.getSerializableExtra("pic");
            new AnalyzeZHDTask(pic.getZhdname(), pic.getPicname(), this, this).execute();
        }
    }

    /**
     * On success the palettes are copied into the info model first, because transferFileInfo later
     * sends getInfoModel(). The saved list is then replaced by this single design, the ready state
     * is reset and the screen reloads.
     */
    @Override
    public void callBack(boolean result, DesignEntry designEntry) {
        if (!result) {
            showToast("资源文件错误");
            return;
        }
        designEntry.getInfoModel().setColorPalettes(designEntry.getColorPalettes());
        List<DesignEntry> list = new ArrayList<DesignEntry>();
        list.add(designEntry);
        SPUtil.saveObjectToShare(AppConfig.KEY_DESIGNENTRYS, list);
        ReadyState.reSetState();
        loadDesigns();
    }

    /**
     * A successful connect only opens the link. initConnect must follow, and its callback is what
     * marks the screen connected.
     */
    @Override
    public void connectStateBack(boolean isok) {
        if (isok) {
            ControlDeviceBill.getInstance().initConnect(this, this);
        } else {
            tv_state.setText("连接失败");
        }
    }

    @Override
    public void initStateBack(boolean isok, int devicetype) {
        connected = isok;
        // Shows the device type reported by initConnect next to the connected text.
        tv_state.setText(isok ? "已连接 " + devicetype : "连接失败");
        if (isok) {
            startHeartBeat();
        }
    }

    @Override
    public void reConnectedCallBack(boolean isok) {
        connected = isok;
        tv_state.setText(isok ? "已连接" : "连接失败");
        if (isok) {
            startHeartBeat();
        }
    }

    /**
     * Keep-alive every 25 s, and one listener for the machine's UDP frames.
     */
    private void startHeartBeat() {
        // Sends one handshake at once and leaves the periodic keep-alive to TimeBreakHeart. Both
        // connect paths call this, and the static flag keeps the UDP listener single.
        UdpUtil.getInstance().sendhandshakePackage();
        TimeBreakHeart.startTimer();
        if (!udpListening) {
            udpListening = true;
            ControlDeviceBill.getInstance().UDPSTATE(UDP_LISTENER);
        }
    }

    @Override
    public void disConnectedCallBack(boolean isok) {
        // Any disconnect callback, whatever isok says, marks the screen disconnected and stops the
        // heartbeat.
        connected = false;
        TimeBreakHeart.cancel();
        tv_state.setText("已断开");
    }

    @Override
    public void transferCountBack(boolean isok) {
        if (isok) {
            // Start of the transfer chain. With two designs it runs count(2), info 0, file 0, info
            // 1, file 1, then waitFileFinish. A failure at any step shows a toast and ends the
            // chain there.
            sendIndex = 0;
            ControlDeviceBill.getInstance().transferFileInfo(this, this, designEntryS.get(sendIndex).getInfoModel());
        } else {
            showToast("发送文件个数失败");
        }
    }

    @Override
    public void transferFileInfoState(boolean isok) {
        if (isok) {
            // The info was accepted, so the file of the same index follows.
            ControlDeviceBill.getInstance().transferFile(this, this, designEntryS.get(sendIndex).getFilePath());
        } else {
            showToast("发送文件信息失败");
        }
    }

    @Override
    public void transferFileState(boolean isok) {
        if (!isok) {
            showToast("传输文件失败");
            return;
        }
        // Moves to the next design. After the last file, the app waits for the machine to finish
        // parsing.
        sendIndex++;
        if (sendIndex < designEntryS.size()) {
            ControlDeviceBill.getInstance().transferFileInfo(this, this, designEntryS.get(sendIndex).getInfoModel());
        } else {
            ControlDeviceBill.getInstance().waitFileFinish(this, this, true);
        }
    }

    @Override
    public void waitFileFinishCallBack(boolean isOk) {
        if (!isOk) {
            showToast("机器解析文件失败");
            return;
        }
        // Marks the upload done in ReadyState. When KEY_ISAUTO is set, it starts sewing at the
        // current speed without a further click.
        ReadyState.isUpload = true;
        tv_state.setText("文件已就绪");
        if (SPUtil.getBoolean(AppConfig.KEY_ISAUTO)) {
            ControlDeviceBill.getInstance().control(this, this, true, speed);
        }
    }

    @Override
    public void controlStateBack(boolean isok, boolean isStart) {
        if (isok) {
            tv_state.setText(isStart ? "运行中" : "已停止");
        } else {
            showToast("控制失败");
        }
    }

    @Override
    public void pauseStateCallBack(boolean isok) {
        tv_state.setText(isok ? "已暂停" : "暂停失败");
    }

    @Override
    public void continueState(boolean isok) {
        tv_state.setText(isok ? "运行中" : "继续失败");
    }

    @Override
    public void completelyOut(boolean isok) {
        tv_state.setText(isok ? "已取消刺绣" : "取消失败");
    }

    @Override
    public void speedStateBack(boolean isok) {
        if (!isok) {
            showToast("速度设置失败");
        }
    }

    @Override
    public void cutStateBack(boolean isok) {
        showToast(isok ? "剪线完成" : "剪线失败");
    }

    @Override
    public void MoveFrameKitBack(boolean isok) {
        showToast(isok ? "巡框完成" : "巡框失败");
    }

    @Override
    public void backToCenterState(boolean isok) {
        showToast(isok ? "已归中" : "归中失败");
    }

    @Override
    public void backToNeedleStateBack(boolean isok) {
        showToast(isok ? "回针完成" : "回针失败");
    }

    @Override
    public void getNowFileCallBack(boolean isok) {
        showToast(isok ? "已获取当前文件" : "获取当前文件失败");
    }

    @Override
    public void MachineToAppStateCallBack(boolean isOk, List<String> lstFileName) {
        showToast(isOk ? "收到" + lstFileName.size() + "字节" : "读取失败");
    }

    @Override
    public void stateCallBack(MacStateModel state) {
        // A null state passes null on, which showState renders as a read failure.
        showState(state == null ? null : state.getS(), state == null ? 0 : state.getSp());
    }

    /**
     * The machine pushes its status (A3, 17 bytes) over UDP.
     */
    @Override
    public void udpStateCallBack(boolean isok, PackageData packageData) {
        // Acts only when isok is false, the command byte is 0xA3 and the payload has 17 bytes. Any
        // other frame is ignored.
        if (!isok && packageData != null && packageData.getCommandByte() == (byte) 0xA3
                && packageData.getData() != null && packageData.getData().length == 17) {
            byte[] d = packageData.getData();
            // State and speed are little-endian 16-bit values at bytes 4-5 and 7-8, and shift
            // binds tighter than |. So d[4]=0x01, d[5]=0x00, d[7]=0x58, d[8]=0x02 gives state 1
            // and speed 600.
            showState((d[4] & 0xFF) | (d[5] & 0xFF) << 8, (d[7] & 0xFF) | (d[8] & 0xFF) << 8);
        }
    }

    /**
     * State s: 0 stopped, 1 running, 2 paused.
     */
    private void showState(Integer s, int sp) {
        if (s == null) {
            tv_state.setText("读取状态失败");
            return;
        }
        String[] names = {"已停止", "运行中", "已暂停"};
        // Values outside the name table fall back to the raw number. For example, s=5 with speed
        // 600 shows "状态5 600".
        tv_state.setText((s >= 0 && s < names.length ? names[s] : "状态" + s) + " " + sp);
    }
}
