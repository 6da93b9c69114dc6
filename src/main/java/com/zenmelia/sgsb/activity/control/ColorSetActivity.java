/*
 * Lets the user edit the current colour palette of the first saved design entry one slot at a
 * time, next to the matching slot of its standard palette. initViews loads the design list from
 * shared preferences, copies the info model's palette into listdata and the entry's own palette
 * into standlistdata, and starts on slot 0. Seek bars, plus and minus buttons and a grid of preset
 * swatches change red, green and blue; each change goes through listSet into slot tag of listdata,
 * and zhd_view is redrawn from listdata. OK writes both palettes back and saves them, then posts
 * ReSetDesignsEevent; cancel reloads the saved list and resets the current palette to the entry's
 * standard one.
 */
package com.zenmelia.sgsb.activity.control;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.adapter.ColorSetListAdapter;
import com.zenmelia.sgsb.adapter.GridColorAdapter;
import com.zenmelia.sgsb.analyze.ColorPalette;
import com.zenmelia.sgsb.analyze.DesignEntry;
import com.zenmelia.sgsb.widgets.ZHDView;
import com.zenmelia.teamlibrary.activity.BaseActivity;
import com.zenmelia.teamlibrary.utils.DialogUtil;
import com.zenmelia.teamlibrary.utils.SPUtil;
import com.zenmelia.teamlibrary.utils.StringUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ColorSetActivity extends BaseActivity implements View.OnClickListener {
    private View im_sb_red_del;
    private SeekBar sb_red;
    private View im_sb_red_add;
    private View im_sb_green_del;
    private SeekBar sb_green;
    private View im_sb_green_add;
    private View im_sb_blue_del;
    private SeekBar sb_blue;
    private View im_sb_blue_add;
    private View im_ok;
    private View im_cancel;
    private View ll_now_color;
    private View ll_stand_color;
    private TextView tv_color_num;
    private ZHDView zhd_view;
    /**
     * Loaded from shared preferences under "key_designentrys"; only element 0 is read or edited.
     */
    private List<DesignEntry> designEntryS;
    /**
     * Working copy of the current palette; edits replace its elements, and OK or cancel write it
     * back.
     */
    private List<ColorPalette> listdata;
    private ListView lv_color1;
    private ListView lv_color2;
    private ColorSetListAdapter listAdapter1;
    private ColorSetListAdapter listAdapter2;
    private Dialog dialog1;
    private Dialog dialog2;
    private Dialog dialog3ColorGrid;
    /**
     * Standard palette shown beside the current one; slot positions match listdata.
     */
    private List<ColorPalette> standlistdata;
    /**
     * Index of the slot being edited, in listdata and standlistdata alike; listSet writes here, so
     * it must be set before any bar change that should land in a new slot.
     */
    private int tag = 0;

    /**
     * Channel values in 0..255, kept equal to the seek bars; listSet builds the slot from these
     * three fields, not from the bars.
     */
    private int red;
    private int green;
    private int blue;
    /**
     * Scratch buffer for changeColor, ordered alpha, red, green, blue; every call overwrites all
     * four bytes.
     */
    private byte[] colorValue = new byte[4];
    /**
     * Set when a channel is edited, cleared when a slot is picked from a list dialog; tapping the
     * current swatch writes the slot first if any of the three is set.
     */
    private boolean change1 = false;
    private boolean change2 = false;
    private boolean change3 = false;
    /**
     * Swatches shown in the colour grid; a tapped position i is looked up as color[i].
     */
    private int[] src = {
            R.drawable.color_card_1,
            R.drawable.color_card_2,
            R.drawable.color_card_3,
            R.drawable.color_card_4,
            R.drawable.color_card_5,
            R.drawable.color_card_6,
            R.drawable.color_card_7,
            R.drawable.color_card_8,
            R.drawable.color_card_9,
            R.drawable.color_card_10,
            R.drawable.color_card_11,
            R.drawable.color_card_12,
            R.drawable.color_card_13,
            R.drawable.color_card_14,
            R.drawable.color_card_15,
            R.drawable.color_card_16,
            R.drawable.color_card_17,
            R.drawable.color_card_18,
            R.drawable.color_card_19,
            R.drawable.color_card_20,
            R.drawable.color_card_21,
            R.drawable.color_card_22,
            R.drawable.color_card_23,
            R.drawable.color_card_24};
    /**
     * Hex colours parsed with Color.parseColor when a grid swatch is picked.
     */
    private String color[] = {
            "#D72229",
            "#DA1C5A",
            "#DA2045",
            "#DD4A16",
            "#E47615",
            "#F0A200",
            "#FAD900",
            "#C8DE00",
            "#83C024",
            "#37AA35",
            "#00973A",
            "#00973A",
            "#008F57",
            "#00917C",
            "#0091A2",
            "#0080C7",
            "#0065AB",
            "#0091C8",
            "#C51566",
            "#004872",
            "#202778",
            "#47166F",
            "#6F1A73",
            "#971A76",
            "#DB146F"};
    private GridColorAdapter colorAdapter;
    private GridView gv_color;

    public ColorSetActivity() {
        super(R.layout.act_color_set);
    }

    @Override
    public void findIds() {
        initSystemBar("#fff09dc1");
        initTitle("配色");
        title.setBackground(R.drawable.im_default_title_back);
        title.setLeftIcon(R.drawable.im_default_title_left, null);
        im_sb_red_del = findViewById(R.id.im_sb_red_del);
        sb_red = (SeekBar) findViewById(R.id.sb_red);
        im_sb_red_add = findViewById(R.id.im_sb_red_add);
        im_sb_green_del = findViewById(R.id.im_sb_green_del);
        sb_green = (SeekBar) findViewById(R.id.sb_green);
        im_sb_green_add = findViewById(R.id.im_sb_green_add);
        im_sb_blue_del = findViewById(R.id.im_sb_blue_del);
        sb_blue = (SeekBar) findViewById(R.id.sb_blue);
        im_sb_blue_add = findViewById(R.id.im_sb_blue_add);
        im_ok = findViewById(R.id.im_ok);
        im_cancel = findViewById(R.id.im_cancel);
        ll_now_color = findViewById(R.id.ll_now_color);
        ll_stand_color = findViewById(R.id.ll_stand_color);
        tv_color_num = (TextView) findViewById(R.id.tv_color_num);
        zhd_view = (ZHDView) findViewById(R.id.zhd_view);


    }

    /**
     * Assumes the saved list and both palettes of its first entry are non-empty, since every
     * get(0) here would throw otherwise.
     */
    @Override
    public void initViews() {
        designEntryS = (List<DesignEntry>) SPUtil.getObjectFromShare("key_designentrys");
        // Fresh lists, so listSet's replacements change only these copies and leave the entry's
        // lists as loaded until OK.
        listdata = new ArrayList<>();
        standlistdata = new ArrayList<>();
        listdata.addAll(designEntryS.get(0).getInfoModel().getColorPalettes());
        standlistdata.addAll(designEntryS.get(0).getColorPalettes());
        listAdapter2 = new ColorSetListAdapter(ColorSetActivity.this, standlistdata);
        listAdapter1 = new ColorSetListAdapter(ColorSetActivity.this, listdata);

        tv_color_num.setText("颜色数量:" + listdata.size());
        im_sb_red_del.setOnClickListener(this);
        im_sb_red_add.setOnClickListener(this);
        im_sb_green_del.setOnClickListener(this);
        im_sb_green_add.setOnClickListener(this);
        im_sb_blue_del.setOnClickListener(this);
        im_sb_blue_add.setOnClickListener(this);
        im_ok.setOnClickListener(this);
        im_cancel.setOnClickListener(this);
        ll_now_color.setOnClickListener(this);
        ll_stand_color.setOnClickListener(this);
        ll_now_color.setBackgroundColor(Color.parseColor(listdata.get(0).getColorValue()));
        ll_stand_color.setBackgroundColor(Color.parseColor(standlistdata.get(0).getColorValue()));
        // The palette getters give signed bytes, so the mask recovers 0..255; a stored byte of -56
        // becomes 200.
        sb_red.setProgress(listdata.get(0).getRead() & 0xff);
        sb_green.setProgress(listdata.get(0).getGreen() & 0xff);
        sb_blue.setProgress(listdata.get(0).getBlue() & 0xff);

        red = listdata.get(0).getRead() & 0xff;
        green = listdata.get(0).getGreen() & 0xff;
        blue = listdata.get(0).getBlue() & 0xff;

        // onProgressChanged also runs for setProgress calls from code, so showColour and the plus
        // and minus buttons reach this listener too.
        sb_red.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                change1 = true;
                // Paints the swatch from this bar's new value and the other two bars' progress
                // before the field is updated.
                setColor(1, progress);
                // The field must be updated before listSet, which reads red, green and blue rather
                // than the bars.
                red = progress;
                listSet();
                zhd_view.setZHDData(designEntryS.get(0), designEntryS.get(0).getNumberSwitchs(), listdata);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sb_green.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                change2 = true;
                setColor(2, progress);
                green = progress;
                listSet();
                zhd_view.setZHDData(designEntryS.get(0), designEntryS.get(0).getNumberSwitchs(), listdata);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sb_blue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                change3 = true;
                setColor(3, progress);
                blue = progress;
                listSet();
                zhd_view.setZHDData(designEntryS.get(0), designEntryS.get(0).getNumberSwitchs(), listdata);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // First draw, with the palette exactly as loaded.
        zhd_view.setZHDData(designEntryS.get(0), designEntryS.get(0).getNumberSwitchs(), listdata);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == title.getRightId()) {
            finishAllExt(ControlDeviceActivity.class);
        } else if (v.getId() == R.id.im_sb_red_del) {
            // Keeps red at 0 or more; the decrement comes before setProgress so the field and bar
            // agree, and setProgress also runs the bar's listener, which does the same rebuild as
            // the lines below.
            if (red > 0) {
                change1 = true;
                sb_red.setProgress(--red);
                setColor(1, red);
                listSet();
                zhd_view.setZHDData(designEntryS.get(0), designEntryS.get(0).getNumberSwitchs(), listdata);
            }

        } else if (v.getId() == R.id.im_sb_red_add) {
            // Upper bound 255 matches the byte range listSet stores.
            if (red < 255) {
                change1 = true;
                sb_red.setProgress(++red);
                setColor(1, red);
                listSet();
                zhd_view.setZHDData(designEntryS.get(0), designEntryS.get(0).getNumberSwitchs(), listdata);
            }

        } else if (v.getId() == R.id.im_sb_green_del) {
            if (green > 0) {
                change2 = true;
                sb_green.setProgress(--green);
                setColor(2, green);
                listSet();
                zhd_view.setZHDData(designEntryS.get(0), designEntryS.get(0).getNumberSwitchs(), listdata);
            }

        } else if (v.getId() == R.id.im_sb_green_add) {
            if (green < 255) {
                change2 = true;
                sb_green.setProgress(++green);
                setColor(2, green);
                listSet();
                zhd_view.setZHDData(designEntryS.get(0), designEntryS.get(0).getNumberSwitchs(), listdata);
            }

        } else if (v.getId() == R.id.im_sb_blue_del) {
            if (blue > 0) {
                change3 = true;
                sb_blue.setProgress(--blue);
                setColor(3, blue);
                listSet();
                zhd_view.setZHDData(designEntryS.get(0), designEntryS.get(0).getNumberSwitchs(), listdata);
            }

        } else if (v.getId() == R.id.im_sb_blue_add) {
            if (blue < 255) {
                change3 = true;
                sb_blue.setProgress(++blue);
                setColor(3, blue);
                listSet();
                zhd_view.setZHDData(designEntryS.get(0), designEntryS.get(0).getNumberSwitchs(), listdata);
            }

        } else if (v.getId() == R.id.im_ok) {
            // Both edited lists are put into the entry, and the saved list is rebuilt to hold that
            // single entry before it is saved and read back.
            DesignEntry designEntry = designEntryS.get(0);

            designEntry.getInfoModel().setColorPalettes(listdata);
            designEntry.setColorPalettes(standlistdata);
            designEntryS.clear();
            designEntryS.add(designEntry);
            SPUtil.saveObjectToShare("key_designentrys", designEntryS);
            designEntryS = (List<DesignEntry>) SPUtil
                    .getObjectFromShare("key_designentrys");
            // Other screens receive the event with true and can reload designs; the activity then
            // closes.
            EventBus.getDefault().post(new ReSetDesignsEevent(true));
            finish();

        } else if (v.getId() == R.id.im_cancel) {
            // Reloads the saved list and takes the entry's standard palette as the current
            // palette, then saves that; standlistdata keeps the list loaded in initViews.
            designEntryS = (List<DesignEntry>) SPUtil
                    .getObjectFromShare("key_designentrys");
            listdata = designEntryS.get(0).getColorPalettes();
            designEntryS.get(0).getInfoModel().setColorPalettes(listdata);
            SPUtil.saveObjectToShare("key_designentrys", designEntryS);
            listAdapter1 = new ColorSetListAdapter(ColorSetActivity.this, listdata);
            ll_now_color.setBackgroundColor(Color.parseColor(listdata.get(0).getColorValue()));
            ll_stand_color.setBackgroundColor(Color.parseColor(standlistdata.get(0).getColorValue()));
            zhd_view.setZHDData(designEntryS.get(0), designEntryS.get(0).getNumberSwitchs(), listdata);


            // tag is reset before showColour because its setProgress calls run the bar listeners,
            // which write into slot tag.
            tag = 0;
            showColour(listdata.get(0).getRead() & 0xff, listdata.get(0).getGreen() & 0xff, listdata.get(0).getBlue() & 0xff);
        } else if (v.getId() == R.id.ll_now_color) {
            // Saves pending channel edits into slot tag before the grid can overwrite them.
            if (change1 || change2 || change3) {
                listSet();
            }
            showColorGrid();
        } else if (v.getId() == R.id.ll_stand_color) {
            showDialog2();
        }

    }

    /**
     * The dialog, grid and adapter are built once and reused; the click listener is attached again
     * on each show.
     */
    private void showColorGrid() {

        if (dialog3ColorGrid == null) {
            View grid = mLayoutInflater.inflate(R.layout.color_grid_view, null);
            dialog3ColorGrid = DialogUtil.getDialog(this, grid);
            gv_color = (GridView) grid.findViewById(R.id.gv_color);
            colorAdapter = new GridColorAdapter(ColorSetActivity.this, src);
            gv_color.setAdapter(colorAdapter);
        }
        gv_color.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes color[], so a tap on swatch i applies color[i].
                int c = Color.parseColor(color[position]);

                // The picked colour goes into the fields, the seek bars and slot tag.
                showColour(Color.red(c), Color.green(c), Color.blue(c));
                // showColour's listeners run only for bars whose value changes, so this call
                // writes the slot even when the picked colour equals the bars' values.
                listSet();
                ll_now_color.setBackgroundColor(c);
                zhd_view.setZHDData(designEntryS.get(0), designEntryS.get(0).getNumberSwitchs(), listdata);
                dialog3ColorGrid.dismiss();
            }
        });
        dialog3ColorGrid.show();
        dialog3ColorGrid.setCanceledOnTouchOutside(true);

    }

    private void showDialog1() {
        if (dialog1 == null) {
            View topWindow = mLayoutInflater.inflate(R.layout.dia_color_set, null);
            dialog1 = DialogUtil.getDialog(ColorSetActivity.this, topWindow);
            lv_color1 = (ListView) topWindow.findViewById(R.id.lv_color);
            TextView tv_title = (TextView) topWindow.findViewById(R.id.tv_title);
            tv_title.setText("当前配色");
        }
        listAdapter1 = new ColorSetListAdapter(ColorSetActivity.this, listdata);
        lv_color1.setAdapter(listAdapter1);
        lv_color1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ll_now_color.setBackgroundColor(Color.parseColor(listdata.get(position).getColorValue()));
                ll_stand_color.setBackgroundColor(Color.parseColor(standlistdata.get(position).getColorValue()));
                tag = position;
                change1 = change2 = change3 = false;
                dialog1.dismiss();
            }
        });
        dialog1.show();
        dialog1.setCanceledOnTouchOutside(true);
    }

    /**
     * The adapter is rebuilt on each show so the list reflects standlistdata as it is now.
     */
    private void showDialog2() {
        if (dialog2 == null) {
            View topWindow = mLayoutInflater.inflate(R.layout.dia_color_set, null);
            dialog2 = DialogUtil.getDialog(ColorSetActivity.this, topWindow);
            TextView tv_title = (TextView) topWindow.findViewById(R.id.tv_title);
            tv_title.setText("标准配色");
            lv_color2 = (ListView) topWindow.findViewById(R.id.lv_color);
        }
        listAdapter2 = new ColorSetListAdapter(ColorSetActivity.this, standlistdata);
        lv_color2.setAdapter(listAdapter2);
        lv_color2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ll_stand_color.setBackgroundColor(Color.parseColor(standlistdata.get(position).getColorValue()));
                ll_now_color.setBackgroundColor(Color.parseColor(listdata.get(position).getColorValue()));
                // tag is set before showColour so any listener it triggers writes to the newly
                // picked slot.
                tag = position;
                showColour(listdata.get(position).getRead() & 0xff, listdata.get(position).getGreen() & 0xff,
                        listdata.get(position).getBlue() & 0xff);
                // Cleared after showColour, since the listeners it triggers set these flags.
                change1 = change2 = change3 = false;
                dialog2.dismiss();
            }
        });
        dialog2.show();
        dialog2.setCanceledOnTouchOutside(true);
    }

    /**
     * type 1, 2 or 3 picks red, green or blue; that channel takes the new value and the others
     * come from their bars, so type 2 with 128 while red is at 255 and blue at 0 paints
     * changeColor(255, 128, 0); any other type does nothing.
     */
    private void setColor(int type, int color) {
        switch (type) {
            case 1:
                ll_now_color.setBackgroundColor(Color.parseColor(changeColor(color, sb_green.getProgress(),
                        sb_blue.getProgress())));
                break;
            case 2:
                ll_now_color.setBackgroundColor(Color.parseColor(changeColor(sb_red.getProgress(), color,
                        sb_blue.getProgress())));
                break;
            case 3:
                ll_now_color.setBackgroundColor(Color.parseColor(changeColor(sb_red.getProgress(),
                        sb_green.getProgress(), color)));
                break;
        }

    }

    /**
     * Builds an opaque "#AARRGGBB" colour string.
     *
     * @param r red component
     * @param g green component
     * @param b blue component
     * @return the colour string with the alpha byte set to 0xFF
     */
    public String changeColor(int r, int g, int b) {

        // The byte casts keep the low 8 bits, so 200 is stored as -56 yet gives the same hex
        // digits.
        colorValue[3] = (byte) b;
        colorValue[2] = (byte) g;
        colorValue[1] = (byte) r;
        colorValue[0] = (byte) 255;

        String prt = "#" + StringUtil
                .toHexString(colorValue);
        // Spaces are removed so the text forms one hex string that Color.parseColor can read.
        prt = prt.replace(" ", "");
        return prt;
    }

    /**
     * Shows a colour in the red, green and blue fields and on the seek bars. The fields are set
     * first, since each bar's listener rebuilds slot tag from all three fields.
     */
    private void showColour(int r, int g, int b) {
        red = r;
        green = g;
        blue = b;
        // A setProgress that changes a bar's value runs its listener, which rebuilds slot tag and
        // redraws; a bar already at that value does not.
        sb_red.setProgress(r);
        sb_green.setProgress(g);
        sb_blue.setProgress(b);
    }

    /**
     * Replaces slot tag with a new palette entry built from the three fields and the hex string
     * changeColor makes from them; tag must be below listdata's size.
     */
    private void listSet() {
        ColorPalette colorPalette = new ColorPalette();
        // Values above 127 become negative bytes here and are masked back to 0..255 when read.
        colorPalette.setRead((byte) red);
        colorPalette.setGreen((byte) green);
        colorPalette.setBlue((byte) blue);
        colorPalette.setColorValue(changeColor(red, green, blue));

        listdata.set(tag, colorPalette);
    }

}
