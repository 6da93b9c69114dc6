/*
 * Drives the account-management screen. It shows the stored avatar and nickname, opens the
 * nickname and password screens, and confirms logout. It also lets the user pick a new avatar from
 * the camera or the gallery. A picked image path goes to the presenter while a progress dialog
 * shows, and the presenter calls back updatePhotoSuccess or updatePhotoFailed. Either callback
 * updates the screen and closes the dialog on the UI thread. setPresenter must be called before
 * the view is created or stopped, and ButterKnife binds the fields before any init method reads
 * them.
 */
package com.zenmelia.sgsbmall.view.mine.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jph.takephoto.app.TakePhotoFragment;
import com.jph.takephoto.model.TResult;
import com.syd.oden.circleprogressdialog.core.CircleProgressDialog;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.service.TakePhotoService;
import com.zenmelia.sgsbmall.service.UserService;
import com.zenmelia.sgsbmall.util.DialogUtil;
import com.zenmelia.sgsbmall.util.IOKCancel;
import com.zenmelia.sgsbmall.util.ITakePhoto;
import com.zenmelia.sgsbmall.util.ImageLoaderUtil;
import com.zenmelia.sgsbmall.util.ToastUtil;
import com.zenmelia.sgsbmall.view.login.LoginActivity;
import com.zenmelia.sgsbmall.view.mine.account.nicename.UserNiceNameActivity;
import com.zenmelia.sgsbmall.view.mine.account.password.PasswordChangeActivity;
import com.zenmelia.sgsbmall.widget.AvatarView;
import com.zenmelia.util.StringUtils;

/**
 * Extends TakePhotoFragment so that getTakePhoto, takeSuccess and takeFail are available for
 * picking avatars.
 */
public class AccountManagerFragment extends TakePhotoFragment implements AccountManagerContracts.AccountManagerView {

    @BindView(R.id.toolbar_common_title)
    TextView mToolbarCommonTitle;
    @BindView(R.id.toolbar_common)
    Toolbar mToolbarCommon;
    @BindView(R.id.avatarview_user)
    AvatarView mAvatarviewUser;
    @BindView(R.id.iv_nice_name_go)
    ImageView mIvNiceNameGo;
    @BindView(R.id.rl_nice_name)
    RelativeLayout mRlNiceName;
    @BindView(R.id.rl_change_password)
    RelativeLayout mRlChangePassword;
    @BindView(R.id.tv_login_out)
    TextView mTvLoginOut;
    @BindView(R.id.rl_nice_name_text)
    TextView rl_nice_name_text;
    /**
     * Set once by the hosting activity. onStop calls it without a null check, so it must be set
     * before the fragment stops.
     */
    AccountManagerContracts.AccountManagerPresenter mManagerPresenter;
    /**
     * Holds the dialog opened by showCircleProgressDialog so that closeCircleProgress can close
     * that same instance.
     */
    private CircleProgressDialog mCircleProgressDialog;
    /**
     * Nickname read from UserService in initView and shown in rl_nice_name_text.
     */
    private String name;
    /**
     * Built in onCreateView from the base class's TakePhoto. The bottom-sheet callbacks use it to
     * start camera or gallery picks.
     */
    private TakePhotoService mTakePhotoService;

    public static AccountManagerFragment newInstance() {
        // The arguments bundle is empty; the fragment reads everything it shows from UserService
        // instead.
        Bundle args = new Bundle();

        AccountManagerFragment fragment = new AccountManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_account_manager, container, false);
        // Must run before the init calls below, which read the bound toolbar and text fields.
        ButterKnife.bind(this, rootView);
        mTakePhotoService = new TakePhotoService(getTakePhoto(), getContext());
        initToolbar();
        initView();
        initData();
        return rootView;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unsubscribes the presenter's current upload subscriber, so callbacks for an upload still
        // in flight are not delivered once the screen stops.
        mManagerPresenter.stop();
    }

    private void initToolbar() {
        // The cast assumes the host is an AppCompatActivity, because setSupportActionBar exists
        // only there.
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(mToolbarCommon);
        // The built-in title is hidden because the toolbar's own TextView shows the title instead.
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbarCommon.setNavigationIcon(R.mipmap.btn_back_nor);
        mToolbarCommon.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow finishes the whole host activity, not just this fragment.
                activity.finish();
            }
        });
        mToolbarCommonTitle.setText("账号管理");
    }

    public void initData() {
    }

    public void initView() {
        // Shows the stored avatar URL, with the default head image as the placeholder.
        ImageLoaderUtil.setPicFromServer(getContext(), mAvatarviewUser, UserService.getUserLogo(getContext()), R.mipmap.comment_head_default);
        name = UserService.getUserNiceName(getContext());
        rl_nice_name_text.setText(name);
    }

    @Override
    public void setPresenter(AccountManagerContracts.AccountManagerPresenter presenter) {
        mManagerPresenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(getActivity(),message);
    }

    @Override
    public void updatePhotoSuccess(final LoginUser loginUser) {
        // The presenter calls this from its subscriber without choosing a thread, so the view work
        // is posted to the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Saves the new icon to the stored login user first, so later screens and initView
                // show it too.
                UserService.updateLoginUserLogo(getActivity(),loginUser.getIcon());
                ImageLoaderUtil.setPicFromServer(getContext(), mAvatarviewUser, loginUser.getIcon(), R.mipmap.comment_head_default);
                // Closes the dialog opened in uploadUserLogo.
                closeCircleProgress();
            }
        });

    }

    @Override
    public void updatePhotoFailed(final String msg) {
        // Same UI-thread hop as for success, because the error arrives from the same subscriber.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showMessage(msg);
                closeCircleProgress();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.avatarview_user, R.id.iv_nice_name_go, R.id.rl_nice_name, R.id.rl_change_password,R.id.tv_login_out})
    public void onViewClicked(View view) {
        // Both the avatar and the arrow beside it open the photo-source sheet.
        switch (view.getId()) {
            case R.id.avatarview_user:
            case R.id.iv_nice_name_go:
               showBottomSheetDialog();
                break;
            case R.id.rl_nice_name:
                // Request code 2001 is the one onActivityResult matches to read the new nickname
                // back.
                startActivityForResult(BaseActivity.newIntent(getContext(), UserNiceNameActivity.class), 2001);
                break;
            case R.id.rl_change_password:
                startActivity(BaseActivity.newIntent(getContext(), PasswordChangeActivity.class));
                break;
            case R.id.tv_login_out:
                loginOut();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 2001:
                // Only result code 1000 is treated as carrying a "nickname" extra; any other
                // result code leaves the label unchanged.
                if (resultCode == 1000) {
                    String nickname = data.getStringExtra("nickname");
                    rl_nice_name_text.setText(nickname);
                }

                break;
            default:
                break;
        }
        // Runs for every request code, so the base class also receives the results of the camera
        // and gallery requests it started.
        super.onActivityResult(requestCode, resultCode, data);
    }
    private void loginOut(){
        // Nothing happens until the user confirms; cancel does nothing.
        DialogUtil.showConfirmCancelDialog(getActivity(), "提示", "确定退出登录吗?", new IOKCancel() {
            @Override
            public void onOk() {
                // Clears the stored login before opening the login screen; this fragment's
                // activity is not finished here.
                UserService.loginOut(getActivity());
                startActivity(LoginActivity.getCallingIntent(getActivity()));
            }

            @Override
            public void onCancel() {

            }
        });
    }
    @Override
    public void showCircleProgressDialog() {
        // Replaces the stored handle, so opening a second dialog before the first closes leaves
        // only the newer one closable.
        mCircleProgressDialog = DialogUtil.createShowCircleProgressDialog(getActivity());
    }
    @Override
    public void closeCircleProgress() {
        DialogUtil.closeCircleProgressDialog(mCircleProgressDialog);
    }
    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        // If the result yields no path (null or empty), a retry toast is shown and no upload
        // starts.
        String imagePath = TakePhotoService.getPhotoPath(result);
        if (StringUtils.isEmpty(imagePath)) {
            showMessage("图片没有选择成功，请重新选择");
        } else {
            uploadUserLogo(imagePath);
        }
    }

    private void uploadUserLogo(String imagePath) {
        // The dialog is closed only by updatePhotoSuccess or updatePhotoFailed.
        showCircleProgressDialog();
        mManagerPresenter.updatePhoto(imagePath);
    }
    private void showBottomSheetDialog(){
        DialogUtil.createTakePhotoDialog(getActivity(), new ITakePhoto() {
            @Override
            public void onCamera() {
                // Camera and gallery receive the same four arguments, so both sources produce
                // images the same way.
                mTakePhotoService.getImageFromCamera(48,48,10*1024*1024,1200);
            }

            @Override
            public void onPhoto() {
                mTakePhotoService.getImageFromGallery(48,48,10*1024*1024,1200);
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
