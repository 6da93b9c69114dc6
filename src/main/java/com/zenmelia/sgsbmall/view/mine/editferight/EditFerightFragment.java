/*
 * Edits a merchant's freight amount. The field is prefilled from the "freight" argument, a text
 * watcher trims input to two decimal places, and saving sends the trimmed text with the stored
 * login user's business type and id to the presenter. The presenter answers through the view
 * methods; on success the new freight goes back to the calling activity as a RESULT_OK extra and
 * the screen closes. setPresenter must run before a save click or onDestroyView, since both use
 * the presenter.
 */
package com.zenmelia.sgsbmall.view.mine.editferight;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.malldomain.entity.PersonalMerchantInfoItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.teamlibrary.utils.SPUtil;
import com.zenmelia.util.StringUtils;

public class EditFerightFragment extends BaseFragment implements EditMerchantInfoContract.View {

    @BindView(R.id.et_freight)
    EditText editTextFreight;

    @BindView(R.id.toolbar_common)
    Toolbar toolbar;

    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;

    private View rootView;

    private Unbinder unbinder;

    private EditMerchantInfoContract.Presenter presenter;

    /**
     * The "0" default is replaced in onViewCreated by the argument value, which may be null.
     * saveClick reads the EditText rather than this field.
     */
    private String freight = "0";


    /**
     * The value is kept in the arguments bundle so it survives fragment recreation; onViewCreated
     * reads it back under the same "freight" key.
     */
    public static EditFerightFragment newInstance(String freight) {

        EditFerightFragment fragment = new EditFerightFragment();
        Bundle bundle = new Bundle();
        bundle.putString("freight", freight);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
    Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_editfreight, container,
                false);
        // Binding has to come before initToolbar, which uses the bound toolbar and title views.
        unbinder = ButterKnife.bind(this, rootView);

        initToolbar();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

        // This is read after initView, so the watcher is already attached and setText passes
        // through the two-decimal trim; a prefilled "12.345" shows as "12.34".
        freight = getArguments().getString("freight");

        if(!StringUtils.isEmpty(freight)){
            editTextFreight.setText(freight);
            // Puts the caret after the prefilled text.
            editTextFreight.setSelection(freight.length());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any request still in flight so its callbacks do not reach a view that is gone.
        presenter.stop();
    }

    @Override
    public void setPresenter(EditMerchantInfoContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showProgress() {
        showCircleProgressDialog();
    }

    @Override
    public void closeProgress() {
        closeCircleProgress();
    }

    @Override
    public void updateSuccess(PersonalMerchantInfoItem data) {
        Intent intent = new Intent();
        intent.putExtra("freight", data.getFreight());
        Activity activity = getActivity();
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        editTextFreight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();

                // Keep at most two digits after the decimal point
                if (str.contains(".")) {
                    // Counts the digits after the first dot. For "12.345", desLen is 6 - 1 - 2 =
                    // 3, so the text is cut to substring(0, 5) = "12.34". That setText calls this
                    // watcher again, but desLen is then 2, so it stops.
                    int desLen = str.length() - 1 - str.toString().indexOf(".");
                    if (desLen > 2) {
                        str = str.substring(0, s.toString().indexOf(".") + 3);
                        editTextFreight.setText(str);
                        editTextFreight.setSelection(str.length());
                    }
                }
            }
        });
    }

    @OnClick(R.id.textview_save)
    public void saveClick() {
        // Trimmed text may be empty; the presenter rejects that with a message.
        String freight = editTextFreight.getText().toString().trim();

        // Without a stored login user nothing is sent and no message appears. The unused merchant
        // fields are passed as empty strings.
        LoginUser loginUser = (LoginUser) SPUtil.getObjectFromShare("key_userinfo");
        if (loginUser != null) {
            presenter.updateMerchantInfo(loginUser.getBusinessType(), loginUser
                    .getBusinessId(), freight, "", "", "", "");
        }
    }

    /**
     * Assumes the host is an AppCompatActivity. The default title is hidden in favour of the
     * custom title view, and the back icon finishes the activity without setting a result.
     */
    private void initToolbar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();

            }
        });
        toolbarTitle.setText("运费");
    }

}
