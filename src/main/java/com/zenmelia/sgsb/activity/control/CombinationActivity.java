/*
 * Lets the user stack several parsed design entries as transparent overlay layers inside a frame
 * whose on-screen box keeps the chosen width-to-height ratio, move the top layer with arrow
 * buttons, and save the result. Four lists stay index-aligned: piclist (picker rows),
 * designEntryList (parsed data), combineZHDViewList (drawn views) and offsetModelList (stored
 * offsets), and the last element of each is the active layer. findIds must run before initViews,
 * which loads the entries from shared preferences. New entries come from MyPhotoActivity through
 * onActivityResult, are parsed by AnalyzeZHDTask and are appended in callBack. im_start writes the
 * offsets back into each entry, stores the list and frame size, and opens ControlDeviceActivity.
 */
package com.zenmelia.sgsb.activity.control;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.ZenmeLiaApplication;
import com.zenmelia.sgsb.activity.user.MyPhotoActivity;
import com.zenmelia.sgsb.adapter.SelectPicListAdapter;
import com.zenmelia.sgsb.analyze.DesignEntry;
import com.zenmelia.sgsb.controldevice.task.FileInfoModel;
import com.zenmelia.sgsb.controldevice.thread.AnalyzeZHDTask;
import com.zenmelia.sgsb.model.OffsetModel;
import com.zenmelia.sgsb.model.SelectPicModel;
import com.zenmelia.sgsb.widgets.CombineZHDView;
import com.zenmelia.teamlibrary.activity.BaseActivity;
import com.zenmelia.teamlibrary.utils.DialogUtil;
import com.zenmelia.teamlibrary.utils.SPUtil;
import com.zenmelia.teamlibrary.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:组合zhd
 */
public class CombinationActivity extends BaseActivity implements View.OnClickListener, AnalyzeZHDTask.AnalyzeCallBack {

    private RelativeLayout rl_grid;
    private RelativeLayout rl_view;
    private Button bt_up;
    private Button bt_down;
    private Button bt_left;
    private Button bt_right;
    private TextView tv_set;
    private Button bt_sure;
    private Button bt_confirm;
    /**
     * Frame size in design units. It is preset to 100x100 or 100x230 by selectType and limited to
     * 100..1000 by check when typed in. setParams uses it for the aspect ratio, and it is passed
     * to every setZHDData call.
     */
    private int sizeX;
    private int sizeY;
    private TextView tv_type;
    private TextView tv_width;
    private TextView tv_height;
    /**
     * Pixel bounds for the grid box. Both come from the device width minus 20, so the box always
     * fits a square and the longer frame side fills it.
     */
    private int x;
    private int y;
    private TextView tv_type1;
    private TextView tv_type3;
    private ImageView im_show;
    private Button bt_cancel;
    private EditText et_width;
    private EditText et_height;
    /**
     * Picker rows shown by SelectPicListAdapter. For a short time between onActivityResult and
     * callBack, this list holds one more element than the other three lists.
     */
    private List<SelectPicModel> piclist;
    private List<DesignEntry> designEntryList;
    private List<CombineZHDView> combineZHDViewList;
    private DesignEntry designEntry;
    private ListView lv_pic;
    private SelectPicListAdapter listAdapter;
    /**
     * Target offsets worked out by an arrow button, then read by changeOffset and truncated to int
     * there.
     */
    private float xoffset;
    private float yoffset;
    private ImageView im_start;
    /**
     * Offsets per layer, in view pixels. A layer's view holds its own live model, which is copied
     * into this list only at tv_set, im_start and onPause.
     */
    private List<OffsetModel> offsetModelList;
    /**
     * One zero-offset instance that refreshView and bt_sure store at every index they reset, so a
     * change to it would show at each of those indices.
     */
    private OffsetModel EmptyModel;
    /**
     * Set by a tap on a picker row, read by bt_confirm, and set back to -1 after a confirm or a
     * delete.
     */
    private int pickedIndex = -1;
    private Dialog dialogW;
    private Dialog picDialog;
    /**
     * Stays 0 until the first onResume that has entries. That lets the first resume skip a redraw,
     * because initViews has just drawn the layers.
     */
    private int show = 0;

    public CombinationActivity() {
        super(R.layout.act_combination);
    }

    @Override
    public void findIds() {
        rl_grid = (RelativeLayout) findViewById(R.id.rl_grid);
        rl_view = (RelativeLayout) findViewById(R.id.rl_view);
        tv_type = (TextView) findViewById(R.id.tv_type);
        tv_width = (TextView) findViewById(R.id.tv_width);
        tv_height = (TextView) findViewById(R.id.tv_height);
        im_show = (ImageView) findViewById(R.id.im_show);
        im_start = (ImageView) findViewById(R.id.im_start);
        bt_right = (Button) findViewById(R.id.bt_right);
        bt_down = (Button) findViewById(R.id.bt_down);
        bt_left = (Button) findViewById(R.id.bt_left);
        bt_up = (Button) findViewById(R.id.bt_up);
        tv_set = (TextView) findViewById(R.id.tv_set);
        tv_type1 = (TextView) findViewById(R.id.tv_type1);
        tv_type3 = (TextView) findViewById(R.id.tv_type3);


        // These lists are created here because initViews reads and fills them, so findIds must run
        // first.
        piclist = new ArrayList<SelectPicModel>();
        designEntryList = new ArrayList<DesignEntry>();
        combineZHDViewList = new ArrayList<CombineZHDView>();
        offsetModelList = new ArrayList<OffsetModel>();
        EmptyModel = new OffsetModel();
        EmptyModel.setxOffset(0);
        EmptyModel.setyOffset(0);
        // Both bounds use the device width, so the height limit is the screen width and not the
        // screen height.
        x = ZenmeLiaApplication.getInstance().getDeviceWidth() - 20;
        y = ZenmeLiaApplication.getInstance().getDeviceWidth() - 20;
        // The result code is set when the activity is set up, so the caller gets 100 unless a
        // later setResult replaces it.
        setResult(100);


    }

    @Override
    public void initViews() {

        // The grid starts unselected. im_show toggles this state later.
        rl_grid.setSelected(false);
        tv_type1.setSelected(true);
        // Default 100x100 frame, which matches tv_type1 being selected. A restored combination
        // replaces it below.
        sizeX = 100;
        sizeY = 100;
        tv_type1.setOnClickListener(this);
        tv_type3.setOnClickListener(this);
        bt_up.setOnClickListener(this);
        bt_down.setOnClickListener(this);
        bt_left.setOnClickListener(this);
        bt_right.setOnClickListener(this);
        tv_set.setOnClickListener(this);
        im_show.setOnClickListener(this);
        im_start.setOnClickListener(this);
        tv_width.setOnClickListener(this);
        tv_height.setOnClickListener(this);
        // The else branch reads index 0, so the stored list must hold at least one entry.
        designEntryList = (List<DesignEntry>) SPUtil.getObjectFromShare("key_designentrys");


        // More than one stored entry means a saved combination is being restored: the saved frame
        // size, each entry's offset from its info model, and the last entry as the active,
        // selected row. A single entry is treated as the source, with zero offset and the default
        // frame.
        if (designEntryList.size() > 1) {
            sizeX = SPUtil.getInt("key_frame_width");
            sizeY = SPUtil.getInt("key_frame_height");
            designEntry = designEntryList.get(designEntryList.size() - 1);
            for (int i = 0; i < designEntryList.size(); i++) {
                SelectPicModel selectPicModel = new SelectPicModel();
                selectPicModel.setZhdname(designEntryList.get(i).getZhdname());
                selectPicModel.setPicname(designEntryList.get(i).getPicname());
                selectPicModel.setFilepath(designEntryList.get(i).getFilePath());
                if (i == designEntryList.size() - 1) {
                    selectPicModel.setSelect(true);
                } else {
                    selectPicModel.setSelect(false);
                }
                selectPicModel.setIsSource(designEntryList.get(i).isSource());
                piclist.add(selectPicModel);
                // Each entry gets its own transparent view in rl_view. Views added later draw on
                // top, so list order starts out matching stacking order.
                CombineZHDView combineZHDView = new CombineZHDView(this, false);
                combineZHDView.setBackgroundColor(Color
                        .parseColor("#00000000"));
                combineZHDViewList.add(combineZHDView);
                rl_view.addView(combineZHDView);
                OffsetModel offsetModel = new OffsetModel();
                System.err.println(designEntryList.get(i).getInfoModel().getxOffset() + "" + designEntryList.get(i).getInfoModel().getyOffset());
                offsetModel.setxOffset(designEntryList.get(i).getInfoModel().getxOffset());
                offsetModel.setyOffset(designEntryList.get(i).getInfoModel().getyOffset());
                offsetModelList.add(offsetModel);
            }
            // The second pass runs after all views exist. setView places each view at its restored
            // offset, and setModel gives the view the same OffsetModel instance that is held in
            // offsetModelList.
            for (int i = 0; i < designEntryList.size(); i++) {
                combineZHDViewList.get(i).setZHDData(designEntryList.get(i).getNumberSwitchs(), designEntryList.get(i), designEntryList.get(i).getColorPalettes(), sizeX, sizeY);
                if (offsetModelList.get(i) != null) {
                    combineZHDViewList.get(i).setView(offsetModelList.get(i).getxOffset(), offsetModelList.get(i).getyOffset());
                    combineZHDViewList.get(i).setModel(offsetModelList.get(i));
                }
            }
            tv_width.setText("" + sizeX);
            tv_height.setText("" + sizeY);
        } else {
            // The lone entry becomes the active layer. The field designEntry must be set before
            // changeView, because changeView draws from it.
            designEntry = designEntryList.get(0);
            SelectPicModel selectPicModel = new SelectPicModel();
            selectPicModel.setZhdname(designEntry.getZhdname());
            selectPicModel.setPicname(designEntry.getPicname());
            selectPicModel.setFilepath(designEntry.getFilePath());
            selectPicModel.setSelect(true);
            selectPicModel.setIsSource(true);
            piclist.add(selectPicModel);
            CombineZHDView combineZHDView = new CombineZHDView(this, false);
            combineZHDView.setBackgroundColor(Color
                    .parseColor("#00000000"));
            changeView(combineZHDView);
            combineZHDViewList.add(combineZHDView);
            rl_view.addView(combineZHDView);
            // The shared zero model; see the note on the field.
            offsetModelList.add(EmptyModel);
        }
        // Resizes the grid to the frame ratio once the frame size has been decided.
        setParams();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Arrow buttons move only the last, active view, in steps of 20 pixels. A step is applied
        // only if the new offset stays strictly inside plus or minus that view's max offset. For
        // example, with maxOffsetY 50, pressing up from yOffset -20 gives -40 and is applied;
        // pressing again gives -60, which is rejected, so the layer stops at -40.
        int id = v.getId();
        if (id == R.id.tv_type1) {
            selectType(1);
        } else if (id == R.id.tv_type3) {
            selectType(3);
        } else if (id == R.id.bt_up && combineZHDViewList.size() > 0) {
            xoffset = combineZHDViewList.get(combineZHDViewList.size() - 1).xOffset;
            yoffset = combineZHDViewList.get(combineZHDViewList.size() - 1).yOffset - 20;
            if (yoffset > -combineZHDViewList.get(combineZHDViewList.size() - 1).maxOffsetY) {
                changeOffset();
            }
        } else if (id == R.id.bt_down && combineZHDViewList.size() > 0) {
            xoffset = combineZHDViewList.get(combineZHDViewList.size() - 1).xOffset;
            yoffset = combineZHDViewList.get(combineZHDViewList.size() - 1).yOffset + 20;
            if (yoffset < combineZHDViewList.get(combineZHDViewList.size() - 1).maxOffsetY) {
                changeOffset();
            }
        } else if (id == R.id.bt_left && combineZHDViewList.size() > 0) {
            xoffset = combineZHDViewList.get(combineZHDViewList.size() - 1).xOffset - 20;
            yoffset = combineZHDViewList.get(combineZHDViewList.size() - 1).yOffset;
            if (xoffset > -combineZHDViewList.get(combineZHDViewList.size() - 1).maxOffsetX) {
                changeOffset();
            }
        } else if (id == R.id.bt_right && combineZHDViewList.size() > 0) {
            xoffset = combineZHDViewList.get(combineZHDViewList.size() - 1).xOffset + 20;
            yoffset = combineZHDViewList.get(combineZHDViewList.size() - 1).yOffset;
            if (xoffset < combineZHDViewList.get(combineZHDViewList.size() - 1).maxOffsetX) {
                changeOffset();
            }
        } else if (id == R.id.tv_set) {
            // The dialog shows without blocking, so the active view's current offset is copied
            // into the last slot before the user can reorder or delete anything. The view list is
            // indexed with the offset list's size, which relies on the two lists being the same
            // length.
            showPicDialog();
            if (combineZHDViewList.size() > 0) {
                offsetModelList.set(offsetModelList.size() - 1, combineZHDViewList.get(offsetModelList.size() - 1).getModel());
            }
        } else if (id == R.id.im_show) {
            // rl_grid's selected state always follows im_show's, and each tap flips both.
            if (im_show.isSelected()) {
                rl_grid.setSelected(false);
                im_show.setSelected(false);
            } else {
                rl_grid.setSelected(true);
                im_show.setSelected(true);
            }
        } else if (id == R.id.im_start) {
            // Captures the active layer's latest offset. Each entry then gets its offset converted
            // to frame units by setOffset, its raw pixel offset stored for the next restore, and
            // its isSource flag taken from the matching picker row. The keys written here are the
            // ones initViews reads, so reopening the screen restores this combination.
            if (combineZHDViewList.size() > 0) {
                offsetModelList.set(offsetModelList.size() - 1, combineZHDViewList.get(offsetModelList.size() - 1).getModel());
            }
            for (int i = 0; i < designEntryList.size(); i++) {
                DesignEntry design = designEntryList.get(i);
                if (offsetModelList.get(i) != null) {
                    setOffset(design, offsetModelList.get(i).getxOffset(), offsetModelList.get(i).getyOffset());
                    design.getInfoModel().setxOffset(offsetModelList.get(i).getxOffset());
                    design.getInfoModel().setyOffset(offsetModelList.get(i).getyOffset());
                }
                design.setIsSource(piclist.get(i).isSource());
                designEntryList.set(i, design);
            }
            SPUtil.saveObjectToShare("key_designentrys", designEntryList);
            SPUtil.saveInt("key_frame_height", sizeY);
            SPUtil.saveInt("key_frame_width", sizeX);
            finish();
            startActivity(ControlDeviceActivity.class, getClass().getName());
        } else if (id == R.id.tv_width || id == R.id.tv_height) {
            // Both size labels open the same width-and-height dialog.
            showDialog();
        } else if (id == R.id.bt_sure) {
            // When both fields pass check, the frame size is taken from the entered text, the grid
            // is resized, every view is redrawn at the new size, and each stored offset is
            // replaced by the shared zero model.
            if (check()) {
                dialogW.dismiss();
                tv_width.setText(et_width.getText().toString().trim());
                tv_height.setText(et_height.getText().toString().trim());
                sizeX = StringUtil.parseInt(tv_width.getText().toString().trim());
                sizeY = StringUtil.parseInt(tv_height.getText().toString().trim());
                setParams();
                if (designEntryList.size() > 0) {
                    for (int i = 0; i < designEntryList.size(); i++) {
                        combineZHDViewList.get(i).setZHDData(designEntryList.get(i).getNumberSwitchs(), designEntryList.get(i), designEntryList.get(i).getColorPalettes(), sizeX, sizeY);
                        offsetModelList.set(i, EmptyModel);
                    }
                }
            }
        } else if (id == R.id.bt_cancel) {
            // Cancel closes the dialog and leaves the frame size as it was.
            dialogW.dismiss();
        } else if (id == R.id.bt_confirm) {
            if (combineZHDViewList.size() > 0) {
                // pickedIndex stays -1 when nothing was tapped in the picker, so the last entry is
                // confirmed again and the lists keep their order.
                if (pickedIndex == -1) {
                    pickedIndex = piclist.size() - 1;
                }
                // Moves the chosen entry to the end of all four parallel lists. Adding the copy
                // before removing keeps index pickedIndex pointing at the original. The end position is
                // what the arrow buttons and bringToFront treat as the active layer.
                combineZHDViewList.add(combineZHDViewList.size(), combineZHDViewList.get(pickedIndex));
                combineZHDViewList.remove(pickedIndex);
                designEntryList.add(designEntryList.size(), designEntryList.get(pickedIndex));
                designEntryList.remove(pickedIndex);
                piclist.add(piclist.size(), piclist.get(pickedIndex));
                piclist.remove(pickedIndex);
                offsetModelList.add(offsetModelList.size(), offsetModelList.get(pickedIndex));
                offsetModelList.remove(pickedIndex);
                // Each view moved along with its entry, so this loop redraws each layer at its new
                // index with its stored offset. Only the new last view changes its stacking
                // position, through bringToFront.
                for (int i = 0; i < designEntryList.size(); i++) {
                    combineZHDViewList.get(i).setZHDData(designEntryList.get(i).getNumberSwitchs(), designEntryList.get(i), designEntryList.get(i).getColorPalettes(), sizeX, sizeY);
                    if (offsetModelList.get(i) != null) {
                        combineZHDViewList.get(i).setView(offsetModelList.get(i).getxOffset(), offsetModelList.get(i).getyOffset());
                    }
                }
                combineZHDViewList.get(combineZHDViewList.size() - 1).bringToFront();
                // The selection moves to the last row, which is now the active layer.
                for (int i = 0; i < piclist.size(); i++) {
                    piclist.get(i).setSelect(false);
                }
                piclist.get(piclist.size() - 1).setSelect(true);
                listAdapter.notifyDataSetChanged();
                pickedIndex = -1;
            }
            // The dialog closes even when no layers exist.
            picDialog.dismiss();
        }
    }

    /**
     * The new model is given only to the active view. offsetModelList picks it up later through
     * getModel.
     */
    private void changeOffset() {
        OffsetModel offsetModel = new OffsetModel();
        offsetModel.setxOffset((int) xoffset);
        offsetModel.setyOffset((int) yoffset);
        combineZHDViewList.get(combineZHDViewList.size() - 1).setModel(offsetModel);
        combineZHDViewList.get(combineZHDViewList.size() - 1).setView((int) xoffset, (int) yoffset);
    }

    /**
     * The longer frame side fills its pixel bound, and the other side is scaled to match,
     * multiplying before dividing to keep integer precision. With x = y = 700, a 100x230 frame
     * takes the else branch: width 700*100/230 = 304 and height 700. A 100x100 frame gives
     * 700x700.
     */
    private void setParams() {

        if (sizeX > sizeY) {

            rl_grid.setLayoutParams(new LinearLayout.LayoutParams(x, y * sizeY / sizeX));
        } else {

            rl_grid.setLayoutParams(new LinearLayout.LayoutParams(x * sizeX / sizeY, y));
        }
        // Shows the current frame size as two lines, X and Y.
        tv_type.setText("X:" + sizeX + "\n" + "Y:" + sizeY);

    }

    /**
     * Both labels are cleared first, so exactly one is selected for type 1 or 3. Any other value
     * leaves both cleared and changes nothing else.
     */
    private void selectType(int type) {
        tv_type1.setSelected(false);
        tv_type3.setSelected(false);

        // Each preset resets all offsets through refreshView, even when the size does not change.
        switch (type) {
            case 1:
                tv_type1.setSelected(true);
                sizeX = 100;
                sizeY = 100;
                refreshView();
                break;
            case 3:

                tv_type3.setSelected(true);
                sizeX = 100;
                sizeY = 230;
                refreshView();
                break;
            default:
                break;
        }


    }

    /**
     * Width is checked before height. Each must be non-empty and between 100 and 1000 inclusive,
     * and the first failure shows a toast and returns false.
     */
    private boolean check() {
        if (TextUtils.isEmpty(et_width.getText().toString().trim())) {
            showToast("请输入宽度");
            return false;
        } else {
            if (StringUtil.parseInt(et_width.getText().toString().trim()) < 100) {
                showToast("宽度数值不得小于100");
                return false;
            } else if (StringUtil.parseInt(et_width.getText().toString().trim()) > 1000) {
                showToast("宽度数值不得大于1000");
                return false;

            } else if (TextUtils.isEmpty(et_height.getText().toString().trim())) {
                showToast("请输入高度");
                return false;
            } else {
                if (StringUtil.parseInt(et_height.getText().toString().trim()) < 100) {
                    showToast("高度数值不得小于100");
                    return false;
                } else if (StringUtil.parseInt(et_height.getText().toString().trim()) > 1000) {
                    showToast("高度数值不得大于1000");
                    return false;
                } else {
                    return true;
                }
            }
        }


    }

    /**
     * The dialog is built once and reused, so the text typed earlier stays in the fields when it
     * is reopened.
     */
    private void showDialog() {
        if (dialogW == null) {
            final View topWindow = mLayoutInflater.inflate(R.layout.dia_set_width, null);
            dialogW = DialogUtil.getDialog(this, topWindow);
            et_width = (EditText) topWindow.findViewById(R.id.et_width);
            et_height = (EditText) topWindow.findViewById(R.id.et_height);
            bt_sure = (Button) topWindow.findViewById(R.id.bt_sure);
            bt_cancel = (Button) topWindow.findViewById(R.id.bt_cancel);
        }
        bt_sure.setOnClickListener(this);
        bt_cancel.setOnClickListener(this);
        dialogW.show();
        // These flags are cleared after show so that the EditTexts can take focus and use the
        // input method. The soft keyboard is asked to appear.
        dialogW.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogW.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }


    /**
     * The dialog is inflated once. bt_confirm and lv_pic keep pointing at the same views
     * afterwards.
     */
    private void showPicDialog() {
        if (picDialog == null) {
            final View topWindow = mLayoutInflater.inflate(R.layout.dia_select_pic, null);
            picDialog = DialogUtil.getDialog(this, topWindow);
            bt_confirm = (Button) topWindow.findViewById(R.id.bt_confirm);
            lv_pic = (ListView) topWindow.findViewById(R.id.lv_pic);
        }
        // A fresh adapter over the same piclist is built on every show. Its listener writes pickedIndex,
        // the index that bt_confirm acts on.
        listAdapter = new SelectPicListAdapter(CombinationActivity.this, piclist);
        listAdapter.setOnCustomListener(new SelectPicListAdapter.OnCustomListener() {
            @Override
            public void onCustomerListener(View view, int position) {
                int id = view.getId();
                // A row tap only records the index and moves the highlight. The reorder waits for
                // bt_confirm.
                if (id == R.id.ll_select) {
                    pickedIndex = position;
                    for (int i = 0; i < piclist.size(); i++) {
                        piclist.get(i).setSelect(false);
                    }
                    piclist.get(pickedIndex).setSelect(true);
                    listAdapter.notifyDataSetChanged();
                } else if (id == R.id.im_delete) {
                    if (combineZHDViewList.size() > 0) {
                        piclist.remove(position);
                        rl_view.removeView(combineZHDViewList.get(position));
                        designEntryList.remove(position);
                        offsetModelList.remove(position);
                        combineZHDViewList.remove(position);
                        if (designEntryList.size() > 0) {
                            for (int i = 0; i < designEntryList.size(); i++) {
                                combineZHDViewList.get(i).setZHDData(designEntryList.get(i).getNumberSwitchs(), designEntryList.get(i), designEntryList.get(i).getColorPalettes(), sizeX, sizeY);
                                if (offsetModelList.get(i) != null) {
                                    combineZHDViewList.get(i).setView(offsetModelList.get(i).getxOffset(), offsetModelList.get(i).getyOffset());
                                }
                            }
                        }
                        pickedIndex = -1;
                        if (piclist.size() > 0) {
                            for (int i = 0; i < piclist.size(); i++) {
                                piclist.get(i).setSelect(false);
                            }
                            piclist.get(piclist.size() - 1).setSelect(true);
                        }
                        listAdapter.notifyDataSetChanged();
                    } else {
                        // Reached only when no views remain. It clears rl_view but leaves piclist
                        // unchanged.
                        rl_view.removeAllViews();
                    }
                } else if (id == R.id.ll_selects) {
                    // Request code 1 is the one onActivityResult handles.
                    startActivityForResult(MyPhotoActivity.class, "3", 1);
                }

            }
        });
        lv_pic.setAdapter(listAdapter);
        bt_confirm.setOnClickListener(this);
        picDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The chosen row is added to piclist and selected before parsing starts. callBack later
        // either completes the other three lists or removes this row again.
        switch (requestCode) {
            case 1:
                if (data == null || data.getExtras() == null) {
                    break;
                }
                Bundle bundle = data.getExtras();
                SelectPicModel picModel = (SelectPicModel) bundle.getSerializable("pic");
                if (picModel != null) {
                    String pic = picModel.getPicname();
                    String zhd = picModel.getZhdname();
                    // A row is added only when both names are non-empty. Any other result adds
                    // nothing and starts no parsing.
                    if (!pic.equals("") && !zhd.equals("")) {
                        piclist.add(picModel);
                        for (int i = 0; i < piclist.size(); i++) {
                            piclist.get(i).setSelect(false);
                        }
                        piclist.get(piclist.size() - 1).setSelect(true);
                        listAdapter.notifyDataSetChanged();
                        loadZhdData(zhd, pic);
                    }
                }

                break;
            default:
                break;
        }
    }

    private void loadZhdData(String filename, String picname) {
        // The activity is passed both as context and as the AnalyzeCallBack that receives the
        // parsed entry.
        AnalyzeZHDTask analyzeZHDTask = new AnalyzeZHDTask(filename, picname, CombinationActivity.this, this);
        analyzeZHDTask.execute();
    }

    @Override
    public void callBack(boolean isOK, DesignEntry designEntry) {
        // The parsed entry takes its names and path from the last picker row, which is the one
        // onActivityResult added. It is marked as not the source and appended with a zero offset
        // and a new top view, so it becomes the active layer.
        if (isOK) {
            this.designEntry = designEntry;
            this.designEntry.setIsSource(false);
            this.designEntry.setPicname(piclist.get(piclist.size() - 1).getPicname());
            this.designEntry.setZhdname(piclist.get(piclist.size() - 1).getZhdname());
            this.designEntry.setFilePath(piclist.get(piclist.size() - 1).getFilepath());
            this.designEntry.getInfoModel().setColorPalettes(designEntry.getColorPalettes());
            designEntryList.add(this.designEntry);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            OffsetModel offsetModel = new OffsetModel();
            offsetModel.setxOffset(0);
            offsetModel.setyOffset(0);
            offsetModelList.add(offsetModel);
            CombineZHDView combineZHDView = new CombineZHDView(this, false);
            combineZHDView.setBackgroundColor(Color
                    .parseColor("#00000000"));
            // changeView draws from the field designEntry, which was assigned just above.
            changeView(combineZHDView);
            combineZHDViewList.add(combineZHDView);
            rl_view.addView(combineZHDView);
            // The new view has already been drawn by changeView, so only the earlier layers are
            // redrawn here at the current frame size.
            if (designEntryList.size() > 1) {
                for (int i = 0; i < designEntryList.size() - 1; i++) {
                    combineZHDViewList.get(i).setZHDData(designEntryList.get(i).getNumberSwitchs(), designEntryList.get(i), designEntryList.get(i).getColorPalettes(), sizeX, sizeY);
                }
            }
            listAdapter.notifyDataSetChanged();
        } else {
            // On failure the row added in onActivityResult is removed, which brings piclist back
            // in line with the other lists. The last remaining row is then marked selected.
            this.designEntry = null;
            piclist.remove(piclist.size() - 1);
            if (piclist.size() > 0) {
                piclist.get(piclist.size() - 1).setSelect(true);
            }
            listAdapter.notifyDataSetChanged();
            showToast("资源文件错误");
        }
    }


    /**
     * The grid is resized first, then the given view is drawn from the field designEntry rather
     * than from a list index.
     */
    private void changeView(CombineZHDView combineZHDView) {
        setParams();
        combineZHDView.setZHDData(designEntry.getNumberSwitchs(), designEntry, designEntry.getColorPalettes(), sizeX, sizeY);
    }

    /**
     * All layers are redrawn at the new frame size, and every offset is reset to the shared zero
     * model.
     */
    private void refreshView() {
        setParams();
        if (designEntryList.size() > 0) {
            for (int i = 0; i < designEntryList.size(); i++) {
                combineZHDViewList.get(i).setZHDData(designEntryList.get(i).getNumberSwitchs(), designEntryList.get(i), designEntryList.get(i).getColorPalettes(), sizeX, sizeY);
                offsetModelList.set(i, EmptyModel);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Later resumes, for example after returning from MyPhotoActivity, redraw every layer from
        // its data and stored offset, but not while the picker dialog is showing. show changes
        // only when entries exist.
        if (designEntryList.size() > 0) {
            if (show == 1) {
                if (picDialog != null) {
                    if (!picDialog.isShowing()) {
                        for (int i = 0; i < designEntryList.size(); i++) {
                            combineZHDViewList.get(i).setZHDData(designEntryList.get(i).getNumberSwitchs(), designEntryList.get(i), designEntryList.get(i).getColorPalettes(), sizeX, sizeY);
                            if (offsetModelList.get(i) != null) {
                                combineZHDViewList.get(i).setView(offsetModelList.get(i).getxOffset(), offsetModelList.get(i).getyOffset());
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < designEntryList.size(); i++) {
                        combineZHDViewList.get(i).setZHDData(designEntryList.get(i).getNumberSwitchs(), designEntryList.get(i), designEntryList.get(i).getColorPalettes(), sizeX, sizeY);
                        if (offsetModelList.get(i) != null) {
                            combineZHDViewList.get(i).setView(offsetModelList.get(i).getxOffset(), offsetModelList.get(i).getyOffset());
                        }
                    }
                }
            } else {
                show = 1;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The active view's live model is saved into the last slot, so the redraw in onResume
        // keeps the latest arrow moves.
        if (combineZHDViewList.size() > 0) {
            offsetModelList.set(offsetModelList.size() - 1, combineZHDViewList.get(offsetModelList.size() - 1).getModel());
        }
    }

    /**
     * Converts the pixel offsets to frame units, scaled by the first view's view size. The signs
     * are then split into direction flags with positive magnitudes. With sizeX 100 and a view
     * width of 600, offsetX 60 gives 10, which sets XoffsetL true with value 10. offsetX -30 gives
     * -5, which sets false with value 5. Zero also sets false, with value 0.
     */
    private void setOffset(DesignEntry design, int offsetX, int offsetY) {
        FileInfoModel model = design.getInfoModel();
        int xoffset = offset2size(offsetX, sizeX, combineZHDViewList.get(0).getViewModel().getViewWidth());
        int yoffset = offset2size(offsetY, sizeY, combineZHDViewList.get(0).getViewModel().getViewHeight());
        if (xoffset > 0) {// x向左移动，y向上移动
            model.setXoffsetL(true);
            model.setXoffsetLValue(xoffset);
            if (yoffset > 0) {
                model.setYoffsetUp(true);
                model.setYoffsetUpValue(yoffset);
            } else {
                model.setYoffsetUp(false);
                model.setYoffsetUpValue(-yoffset);
            }
        } else {
            model.setXoffsetL(false);
            model.setXoffsetLValue(-xoffset);

            if (yoffset > 0) {
                model.setYoffsetUp(true);
                model.setYoffsetUpValue(yoffset);
            } else {
                model.setYoffsetUp(false);
                model.setYoffsetUpValue(-yoffset);
            }
        }
    }


    // Scales a view offset to frame size units relative to the view dimension bSize.
    private int offset2size(float offset, float size, float bSize) {

        // A zero offset returns 0 without dividing. Any other result is truncated toward zero:
        // (-25/600)*100 = -4.17 becomes -4.
        return offset == 0 ? 0 : (int) ((offset / bSize) * size);
    }

    @Override
    public void onBackPressed() {

        // Leaves without saving anything, so arrow moves and picker changes made since the last
        // im_start are not stored.
        startActivity(ControlDeviceActivity.class, getClass().getName());
        finish();
        super.onBackPressed();
    }
}
