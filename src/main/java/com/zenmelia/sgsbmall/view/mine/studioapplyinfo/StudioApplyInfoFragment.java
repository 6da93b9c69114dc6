/*
 * Edits and submits a studio application. The form starts from a StudioApplyInfoItem, or a blank
 * one, and fills its fields. Three sub-screens edit course photos, identity data and enterprise
 * data. Their results return through onActivityResult into the init*Info helpers, which merge them
 * into the shared item and mark each entry "added" or not. buttonSubmit checks the fields in
 * order, writes them into the item, opens a progress dialog and hands off to the presenter. The
 * host activity must set that presenter first. The presenter's uploadFail or submitSuccess closes
 * the dialog.
 */
package com.zenmelia.sgsbmall.view.mine.studioapplyinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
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

import com.zenmelia.malldomain.entity.EnterpriseApplyInfoItem;
import com.zenmelia.malldomain.entity.PersonApplyInfoItem;
import com.zenmelia.malldomain.entity.StudioApplyInfoItem;
import com.zenmelia.malldomain.entity.StudioCourseApplyInfoItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.navigation.Navigator;
import com.zenmelia.sgsbmall.service.UserService;
import com.zenmelia.sgsbmall.util.DialogUtil;
import com.zenmelia.sgsbmall.util.ImageLoaderUtil;
import com.zenmelia.sgsbmall.util.InputFilterFactory;
import com.zenmelia.sgsbmall.util.PhoneUtil;
import com.zenmelia.sgsbmall.util.ToastUtil;
import com.zenmelia.sgsbmall.view.mine.auditing.AuditingActivity;
import com.zenmelia.sgsbmall.view.mine.studioapplyinfo.studioapplyinfocourse.StudioCourseApplyInfoActivity;
import com.zenmelia.sgsbmall.view.mine.studioapplyinfo.studioapplyinfoenterprise.StudioEnterpriseApplyInfoActivity;
import com.zenmelia.sgsbmall.view.mine.studioapplyinfo.studioapplyinfoiccard.StudioIdcardApplyInfoActivity;
import com.zenmelia.sgsbmall.widget.AvatarView;

import java.util.List;

public class StudioApplyInfoFragment extends BaseFragment implements StudioApplyInfoContract.View{
    /**
     * Views are bound by ButterKnife in onCreateView and released in onDestroyView, so they are
     * usable only between those two calls.
     */
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.avatarview_store_logo) AvatarView mAvatarviewStoreLogo;
    @BindView(R.id.textview_store_name) TextView mTextviewStoreName;
    @BindView(R.id.edittext_username) EditText mEdittextUsername;
    @BindView(R.id.edittext_phone) EditText mEdittextPhone;
    @BindView(R.id.tv_write_studio_count) TextView mTvWriteStudioCount;
    @BindView(R.id.edt_studio_intro) EditText mEdtStudioIntro;
    @BindView(R.id.tv_course_pic_go) TextView mTvCoursePicGo;
    @BindView(R.id.tv_idcard_pic_go) TextView mTvIdcardPicGo;
    @BindView(R.id.tv_enterprise_pic_go) TextView mTvEnterprisePicGo;
    @BindView(R.id.textview_photo_demand) TextView mTextviewPhotoDemand;
    @BindView(R.id.textview_submit) TextView mTextviewSubmit;
    @BindView(R.id.toolbar_common_title)
    TextView mToolbarCommonTitle;
    @BindView(R.id.edt_studio_address)
    EditText mEdtStudioAddress;
    @BindView(R.id.edt_course_intro)
    EditText mEdtCourseIntro;

    private StudioApplyInfoContract.Presenter presenter;
    private Unbinder unbinder;
    /**
     * Item that is edited and finally submitted. onCreateView guarantees it is non-null, and the
     * init*Info helpers copy sub-screen results into it.
     */
    private StudioApplyInfoItem mBean;
    /**
     * Course photos sent with the submission. A list whose single entry is the default picture is
     * treated the same as an empty list.
     */
    private List<StudioCourseApplyInfoItem> mStudioCourseApplyInfoItemList;
    /**
     * Identity and enterprise data handed to their sub-screens. A non-empty id card number or
     * legal person name marks each one as added.
     */
    private PersonApplyInfoItem mPersonApplyInfoItem;
    private EnterpriseApplyInfoItem mEnterpriseApplyInfoItem;
    /**
     * Request codes that onActivityResult uses to tell which sub-screen returned.
     */
    public static final int REQUEST_CODE_CORUSE_PIC = 1001;
    public static final int REQUEST_CODE_IDCARD_PIC = 1002;
    public static final int REQUEST_CODE_ENTERPRISE_INFO = 1003;
    private Navigator navigator;
    /**
     * Taken from the arguments and passed on to the photo requirements screen. It stays 0 if the
     * fragment has no arguments.
     */
    private int index;

    /**
     * The item and index go into the arguments so they survive recreation; onCreateView reads them
     * back.
     */
    public static StudioApplyInfoFragment newInstance(StudioApplyInfoItem item, int index){
        StudioApplyInfoFragment fragment = new StudioApplyInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key", item);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_studioinfo_apply, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        if (getArguments() != null) {
            mBean = (StudioApplyInfoItem) getArguments().getSerializable("key");
            index = getArguments().getInt("index");
        }
        // A null item is replaced by an empty one, so later getters and setters on mBean never hit
        // null.
        if(mBean == null){
            mBean = new StudioApplyInfoItem();
        }
        // Both calls need the bound views, so they must come after ButterKnife.bind. initView also
        // needs mBean to be resolved first.
        initToolbar();
        initView();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The navigator is created after onCreateView, and only the photo requirements click uses
        // it.
        navigator = new Navigator();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setPresenter(StudioApplyInfoContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showToast(getActivity(), msg);
    }

    /**
     * Left empty; submit progress is shown instead through mCircleProgressDialog, opened in
     * buttonSubmit.
     */
    @Override
    public void showProgress(boolean show, String msg, boolean canLoad) {

    }

    @Override
    public Context getApplicationContext() {
        return getContext().getApplicationContext();
    }

    @Override
    public void uploadFail(String msg) {
        // Posts to the UI thread so the presenter may call from a background thread. The dialog
        // closed here is the one buttonSubmit opened.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(msg);
                DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
            }
        });
    }

    @Override
    public void submitSuccess(StudioApplyInfoItem item) {
        // Stores business type "4" and the business id returned by the server for the logged-in
        // user. It then reports RESULT_OK to the caller, closes the dialog, opens the auditing
        // screen and finishes this screen.
        UserService.updateLoginUserBusinessType(getApplicationContext(), "4");
        UserService.updateLoginUserBusinessId(getApplicationContext(), item.getBusinessId());
        getActivity().setResult(Activity.RESULT_OK);
        DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
        startActivity(AuditingActivity.getCallingIntent(getContext()));
        getActivity().finish();
    }

    @Override
    public void initData() {

    }

    /**
     * Copies mBean into the form. It then rebuilds the course, identity and enterprise data from
     * mBean, so each sub-screen opens with the values already saved.
     */
    @Override
    public void initView() {
        mTextviewStoreName.setText(mBean.getShopName());
        ImageLoaderUtil.setPic(activity, mAvatarviewStoreLogo, mBean.getShopLogoLocal(), mBean.getShopLogo(), R.mipmap.default_logo);
        mEdittextUsername.setText(mBean.getRealName());
        mEdittextPhone.setText(mBean.getContactNumber());
        mEdtStudioAddress.setText(mBean.getRegisteredAddress());
        mEdtCourseIntro.setText(mBean.getCourseAttribute());
        mEdtStudioIntro.setText(mBean.getShopContent());

        // The counter shows the stored intro length out of 50. For example, a 12-character intro
        // shows "12/50" and a null or empty one shows "0/50".
        if(TextUtils.isEmpty(mBean.getShopContent())){
            mTvWriteStudioCount.setText("0/50");
        } else {
            mTvWriteStudioCount.setText(mBean.getShopContent().length() + "/50");
        }

        // The length limit comes from the shared filter factory, not from this class.
        InputFilter[] filters = InputFilterFactory.getInputFilters();
        mEdtStudioIntro.setFilters(filters);
        mEdtStudioIntro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // After an edit the counter uses the trimmed length, so leading and trailing
                // spaces are not counted.
                int commentLength = s.toString().trim().length();
                mTvWriteStudioCount.setText(commentLength + "/50");
            }
        });

        mStudioCourseApplyInfoItemList = mBean.getBusinessstudiopictureList();
        initCourseInfo(mStudioCourseApplyInfoItemList);
        // Only the server-side picture paths are taken from mBean here. Local paths are filled
        // only when the identity sub-screen returns.
        mPersonApplyInfoItem = new PersonApplyInfoItem();
        mPersonApplyInfoItem.setIdCardNo(mBean.getIdCardNo());
        mPersonApplyInfoItem.setFrontPathServer(mBean.getFrontIcon());
        mPersonApplyInfoItem.setBackIconServer(mBean.getBackIcon());
        mPersonApplyInfoItem.setHoldIconServer(mBean.getHoldIcon());
        initIdcardInfo(mPersonApplyInfoItem);
        mEnterpriseApplyInfoItem = new EnterpriseApplyInfoItem();
        mEnterpriseApplyInfoItem.setLegalPersonName(mBean.getLegalPersonName());
        mEnterpriseApplyInfoItem.setCompanyName(mBean.getCompanyName());
        mEnterpriseApplyInfoItem.setCompanyPhone(mBean.getCompanyPhone());
        mEnterpriseApplyInfoItem.setCompanyAddress(mBean.getCompanyAddress());
        mEnterpriseApplyInfoItem.setCreditCode(mBean.getCreditCode());
        mEnterpriseApplyInfoItem.setLicenseIcon(mBean.getLicenseIcon());
        initEnterpriseInfo(mEnterpriseApplyInfoItem);
    }

    /**
     * Checks run in the order shown and stop at the first failure with a toast. Each valid value
     * is written into mBean before the next check, so a rejected submit still keeps the earlier
     * fields updated.
     */
    @OnClick(R.id.textview_submit)
    void buttonSubmit() {
        String username = mEdittextUsername.getText().toString().trim();
        if(TextUtils.isEmpty(username)){
            showToast("请输入真实姓名");
            return;
        } else {
            mBean.setRealName(username);
        }
        String contact = mEdittextPhone.getText().toString().trim();
        if(TextUtils.isEmpty(contact)){
            showToast("请输入联系电话");
            return;
        } else if(!PhoneUtil.isValid(contact) && !PhoneUtil.isValidFixedLineTelephone(contact)){
            showMessage("请填写正确的联系电话");
            return;
        } else {
            mBean.setContactNumber(contact);
        }
        String studioAddress = mEdtStudioAddress.getText().toString().trim();
        if(TextUtils.isEmpty(studioAddress)){
            showToast("请填写工作室的实际注册地址");
            return;
        } else {
            mBean.setRegisteredAddress(studioAddress);
        }
        String courseIntro = mEdtCourseIntro.getText().toString().trim();
        if(TextUtils.isEmpty(courseIntro)){
            showToast("请填写课程简介");
            return;
        } else {
            mBean.setCourseAttribute(courseIntro);
        }
        String stduoIntro = mEdtStudioIntro.getText().toString().trim();
        if(TextUtils.isEmpty(stduoIntro)){
            showToast("请填写工作室简介");
            return;
        } else {
            mBean.setShopContent(stduoIntro);
        }

        // A null list and a list holding only the default picture both count as no photos. A list
        // of two entries passes this check.
        if(mStudioCourseApplyInfoItemList == null){
            showToast("课程照片至少一张");
            return;
        } else if(mStudioCourseApplyInfoItemList.size() == 1 && mStudioCourseApplyInfoItemList.get(0).isDefaultPic()){
            showToast("课程照片至少一张");
            return;
        }

        // Submission is blocked unless the identity data has an id card number or the enterprise
        // data has a legal person name.
        if((mPersonApplyInfoItem == null || TextUtils.isEmpty(mPersonApplyInfoItem.getIdCardNo()))
                && (mEnterpriseApplyInfoItem == null || TextUtils.isEmpty(mEnterpriseApplyInfoItem.getLegalPersonName()))){
            showToast("身份资料”、“企业资料”两者必填其一");
            return;
        }


        // The dialog is kept in mCircleProgressDialog so that uploadFail or submitSuccess can
        // close it after the presenter answers.
        mCircleProgressDialog = DialogUtil.createShowCircleProgressDialog(activity);
        presenter.submitStoreInfo(mBean, mStudioCourseApplyInfoItemList);
    }

    @OnClick(R.id.tv_course_pic_go)
    void goCoursePic(){
        // The current list is passed so the sub-screen shows the photos already chosen. The edited
        // list comes back under "items_key".
        startActivityForResult(StudioCourseApplyInfoActivity.getCallingIntent(getContext(), mStudioCourseApplyInfoItemList), REQUEST_CODE_CORUSE_PIC);
    }

    @OnClick(R.id.tv_idcard_pic_go)
    void goIdcardPic(){
        // The current identity data is passed so the sub-screen opens prefilled. The result comes
        // back under "key".
        startActivityForResult(StudioIdcardApplyInfoActivity.getCallingIntent(getContext(), mPersonApplyInfoItem, 1), REQUEST_CODE_IDCARD_PIC);
    }

    @OnClick(R.id.tv_enterprise_pic_go)
    void goEnterprisePic(){
        // The current enterprise data is passed in the same way, and the result comes back under
        // "key".
        startActivityForResult(StudioEnterpriseApplyInfoActivity.getCallingIntent(getContext(), mEnterpriseApplyInfoItem, 3), REQUEST_CODE_ENTERPRISE_INFO);
    }

    @OnClick(R.id.textview_photo_demand)
    void textviewPhotoDemandClick(){
        navigator.navigateInfoDemand(getActivity(), "照片要求", getString(R.string.studio_photo_demand), index);
    }

    /**
     * Uses the fragment's toolbar as the action bar and hides its built-in title in favour of the
     * custom title view. The back icon finishes the host activity.
     */
    private void initToolbar(){
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(mToolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mToolbarCommonTitle.setText("布衣工作室申请");
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK with data, the request code picks which helper merges the returned object.
        if(resultCode == Activity.RESULT_OK){
            if(data != null){
                switch (requestCode){
                    case REQUEST_CODE_CORUSE_PIC :
                        List<StudioCourseApplyInfoItem> courseInfoItem = (List<StudioCourseApplyInfoItem>) data.getSerializableExtra("items_key");
                        initCourseInfo(courseInfoItem);
                        break;
                    case REQUEST_CODE_IDCARD_PIC :
                        PersonApplyInfoItem personApplyInfoItem = (PersonApplyInfoItem) data.getSerializableExtra("key");
                        initIdcardInfo(personApplyInfoItem);
                        break;
                    case REQUEST_CODE_ENTERPRISE_INFO :
                        EnterpriseApplyInfoItem infoItem = (EnterpriseApplyInfoItem) data.getSerializableExtra("key");
                        initEnterpriseInfo(infoItem);
                        break;
                }
            }
        } else {
            // For any other result code only the course request is handled. Its list is still read
            // from the returned intent and applied.
            switch (requestCode){
                case REQUEST_CODE_CORUSE_PIC :
                    List<StudioCourseApplyInfoItem> courseInfoItem = (List<StudioCourseApplyInfoItem>) data.getSerializableExtra("items_key");
                    initCourseInfo(courseInfoItem);
                    break;
            }
        }
    }

    /**
     * Replaces the list even with null. The label is "added" and selected only when the list is
     * non-empty and is not just the single default picture.
     */
    private void initCourseInfo(List<StudioCourseApplyInfoItem> courseInfoItem) {
        mStudioCourseApplyInfoItemList = courseInfoItem;
        if(mStudioCourseApplyInfoItemList != null && mStudioCourseApplyInfoItemList.size() > 0){
            mTvCoursePicGo.setText(R.string.added);
            mTvCoursePicGo.setSelected(true);
            if(mStudioCourseApplyInfoItemList.size() == 1
                    && mStudioCourseApplyInfoItemList.get(0).isDefaultPic()){
                mTvCoursePicGo.setText(R.string.unAdded);
                mTvCoursePicGo.setSelected(false);
            }
        } else {
            mTvCoursePicGo.setText(R.string.unAdded);
            mTvCoursePicGo.setSelected(false);
        }
    }

    /**
     * The field is replaced even by null, and buttonSubmit then treats the identity data as
     * missing. A null result leaves mBean and the label unchanged. Otherwise the id card number
     * and both the local and server paths of all three pictures are copied into mBean.
     */
    private void initIdcardInfo(PersonApplyInfoItem personApplyInfoItem) {
        mPersonApplyInfoItem = personApplyInfoItem;
        if(personApplyInfoItem != null){
            mBean.setIdCardNo(mPersonApplyInfoItem.getIdCardNo());
            mBean.setBackIconLocal(mPersonApplyInfoItem.getBackIcon());
            mBean.setBackIcon(mPersonApplyInfoItem.getBackIconServer());
            mBean.setFrontIconLocal(mPersonApplyInfoItem.getFrontPath());
            mBean.setFrontIcon(mPersonApplyInfoItem.getFrontPathServer());
            mBean.setHoldIconLocal(mPersonApplyInfoItem.getHoldIcon());
            mBean.setHoldIcon(mPersonApplyInfoItem.getHoldIconServer());
            if(!TextUtils.isEmpty(mPersonApplyInfoItem.getIdCardNo())){
                mTvIdcardPicGo.setText(R.string.added);
                mTvIdcardPicGo.setSelected(true);
            } else {
                mTvIdcardPicGo.setText(R.string.unAdded);
                mTvIdcardPicGo.setSelected(false);
            }
        }
    }

    /**
     * A null result is ignored completely and the previous enterprise data is kept. Otherwise all
     * fields, including both license paths, are copied into mBean. The label follows the legal
     * person name, and the field is replaced last.
     */
    private void initEnterpriseInfo(EnterpriseApplyInfoItem infoItem){
        if(infoItem != null){
            mBean.setLegalPersonName(infoItem.getLegalPersonName());
            mBean.setCompanyName(infoItem.getCompanyName());
            mBean.setCompanyPhone(infoItem.getCompanyPhone());
            mBean.setCompanyAddress(infoItem.getCompanyAddress());
            mBean.setCreditCode(infoItem.getCreditCode());
            mBean.setLicenseIconLocal(infoItem.getLicenseIconLocal());
            mBean.setLicenseIcon(infoItem.getLicenseIcon());

            if(!TextUtils.isEmpty(infoItem.getLegalPersonName())){
                mTvEnterprisePicGo.setText(R.string.added);
                mTvEnterprisePicGo.setSelected(true);
            } else {
                mTvEnterprisePicGo.setText(R.string.unAdded);
                mTvEnterprisePicGo.setSelected(false);
            }
            mEnterpriseApplyInfoItem = infoItem;
        }
    }
}
