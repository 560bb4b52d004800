/*
 * Shows a photo frame editor where the user fills the slots of a decorative frame with gallery
 * pictures and saves the composed result. When the view is created, the frame name from the
 * arguments picks a layout index and a slot count, initialises managerCollage, and loads the named
 * raw image, which sizes the collage background to the screen width. Photo picking goes through a
 * permission check, the system picker and onActivityResult, which hands the decoded bitmap to
 * managerCollage and raises the image count. Saving proceeds only once that count reaches the slot
 * count; it may show an ad first, then renders viewBackgroundCollage to JPG and opens the share
 * screen. Taps are debounced to one per two seconds, and AppConstant.checkInter is raised before
 * leaving for the picker or an ad and cleared again in onResume.
 */
package m.tech.baseclean.framework.presentation.frame;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.volio.ads.AdCallback;
import com.volio.ads.AdsController;
import com.zxy.tiny.Tiny;

import java.io.IOException;
import java.util.List;

import m.tech.baseclean.R;
import m.tech.baseclean.framework.presentation.frame.colageImage.FrameView;
import m.tech.baseclean.framework.presentation.frame.colageImage.ListenerManagerCollageForActivity;
import m.tech.baseclean.framework.presentation.frame.colageImage.ManagerCollage;
import m.tech.baseclean.framework.presentation.frame.colageImage.TYPE_PHOTO_EDITOR;
import m.tech.baseclean.util.AppConstant;
import m.tech.baseclean.util.PhotorTool;
import m.tech.baseclean.util.TrackingUtil;
import m.tech.baseclean.util.ViewToBitmap;

public class FrameImageFragment extends Fragment implements ListenerManagerCollageForActivity, OnCustomClickListener {
    @BindView(R.id.managerCollage)
    ManagerCollage managerCollage;
    @BindView(R.id.frame)
    FrameView frameView;
    @BindView(R.id.viewBackgroundCollage)
    RelativeLayout viewBackgroundCollage;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_save)
    TextView btnSave;
    @BindView(R.id.tv_change_photo)
    TextView layoutChangeImage;
    @BindView(R.id.layout_tutorial)
    LinearLayout layoutTutorial;
    @BindView(R.id.view_blur_change_photo)
    View viewBlurChange;
    @BindView(R.id.ad_banner)
    LinearLayout adBanner;

    private Bitmap bitmap;
    String pathSave = "";
    private boolean isFromHome = false;

    /**
     * Raw resource name of the chosen frame; it is both the image loaded by getIdentifier and the
     * key that initTypeFrame switches on.
     */
    private String name;
    /**
     * Number of photos the frame needs before saving is allowed; names not matched in
     * initTypeFrame keep 1.
     */
    private int numberFrame = 1;
    /**
     * Layout index handed to managerCollage.init; unmatched names keep 1.
     */
    private int indexFrame = 1;
    NavController navController;

    /**
     * Only "name" is put in the bundle, so a fragment made here reads isFromHome as false, because
     * Bundle.getBoolean returns false for an absent key.
     */
    public static FrameImageFragment newInstance(String name) {

        Bundle bundle = new Bundle();
        bundle.putString("name", name);

        FrameImageFragment fragment = new FrameImageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackingFirebase();
        if (getArguments() != null) {
            name = getArguments().getString("name");
            isFromHome = getArguments().getBoolean("home");
        }
        // The callback is registered with this fragment as lifecycle owner, so it only intercepts
        // back presses while the fragment is started and is removed when it is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                // Back asks for confirmation; the positive button runs leaveScreen and the
                // negative listener is empty, so cancelling just closes the dialog and stays here.
                PhotoDialog.getInstance().showDialogConfirm(getActivity(), R.string.if_back, R.string.back_now, R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        leaveScreen();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    private void trackingFirebase() {
        TrackingUtil.INSTANCE.logEvent(getContext(), "EditFrame2_Show", null);
        TrackingUtil.INSTANCE.logEventScreen(getActivity(), "EditFrame2_View");
    }

    /**
     * The "EditFrame" extra travels with the saved path to the save/share destination.
     */
    private void nextFragment(String path) {
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        bundle.putString("EditFrame", "EditFrame");
        // Any exception thrown by navigate, for example when the action is not reachable from the
        // current destination, is ignored, so the user stays on this screen.
        try {
            navController.navigate(R.id.action_frameImageFragment_to_saveShareFragment, bundle);
        } catch (Exception e) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_frame_image_redesign, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The NavController is fetched before initTypeFrame runs, because that method may pop the
        // back stack when no name was passed.
        navController = Navigation.findNavController(view);
        ButterKnife.bind(this, view);
        // The bound views are also looked up here by hand.
        managerCollage = view.findViewById(R.id.managerCollage);
        frameView = view.findViewById(R.id.frame);
        viewBackgroundCollage = view.findViewById(R.id.viewBackgroundCollage);
        btnBack = view.findViewById(R.id.btn_back);
        btnSave = view.findViewById(R.id.tv_save);
        layoutChangeImage = view.findViewById(R.id.tv_change_photo);
        layoutTutorial = view.findViewById(R.id.layout_tutorial);
        viewBlurChange = view.findViewById(R.id.view_blur_change_photo);
        adBanner = view.findViewById(R.id.ad_banner);
        // The ad flag is checked here and again inside loadbanner, which also hides the banner
        // when there is no network.
        if (AppConstant.removeAds) {
            adBanner.setVisibility(View.GONE);
        } else {
            loadbanner(view);
            adBanner.setVisibility(View.VISIBLE);
        }
        // indexFrame and numberFrame must be set by initTypeFrame before managerCollage.init reads
        // them on the next line.
        initTypeFrame();
        initEvent();

        // The collage is laid out against the full screen width in pixels; changePhotoFrame later
        // narrows it to the frame bitmap's aspect ratio.
        managerCollage.init(getActivity(), PhotoTool.getDisplayInfo().widthPixels, null, numberFrame, indexFrame, TYPE_PHOTO_EDITOR.PHOTO_FRAME, this);

        try {
            Tiny.BitmapCompressOptions options = new Tiny.BitmapCompressOptions();
            options.config = Bitmap.Config.ARGB_8888;
            // The frame image is looked up by name among raw resources and decoded as ARGB_8888 by
            // Tiny first.
            Tiny.getInstance().source(getContext().getResources().
                    getIdentifier(name, "raw", getContext().getPackageName())).
                    asBitmap()
                    .withOptions(options)
                    .compress((isSuccess, bitmap, t) -> {
                        if (isSuccess) {
                            changePhotoFrame(bitmap);
                        } else {
                            // If Tiny cannot decode the resource, Glide loads the same raw id as a
                            // fallback; returning false from both listener methods lets Glide
                            // carry on with its normal handling, and a failed Glide load leaves
                            // the frame empty.
                            Glide.with(getContext())
                                    .asBitmap()
                                    .load(getContext().getResources().getIdentifier(name, "raw", getContext().getPackageName()))
                                    .listener(new RequestListener<Bitmap>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                            changePhotoFrame(resource);
                                            return false;
                                        }
                                    }).submit();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The tutorial overlay hides itself after two seconds unless a tap on frame_loading has
        // already hidden it.
        PhotorThread.getInstance().runUIDelay(() -> {
            hideView();
        }, 2000);
    }

    /**
     * All three buttons report taps through OnCustomClick, where the debounce and dispatch by view
     * id happen.
     */
    private void initEvent() {
        PhotoTool.clickScaleView(btnBack, this);
        PhotoTool.clickScaleView(btnSave, this);
        PhotoTool.clickScaleView(layoutChangeImage, this);
    }

    /**
     * Maps a frame name to its layout index and slot count; for example "birthday_2" gives
     * indexFrame 42 and numberFrame 2, so two photos must be added before saving.
     */
    private void initTypeFrame() {
        // With no name the screen pops itself, but the caller keeps going with the default index
        // and count.
        if (name == null) {
            navController.popBackStack();
            return;
        }
        switch (name) {
            case "film_4":
            case "noel_4":
                indexFrame = 9;
                break;
            case "travel_1":
                indexFrame = 7;
                break;
            case "memory_2":
                indexFrame = 3;
                break;
            case "memory_3":
                indexFrame = 8;
                break;
            case "birthday_2":
                indexFrame = 42;
                numberFrame = 2;
                break;
            case "birthday_1":
                indexFrame = 41;
                numberFrame = 2;
                break;
            case "valentine_5":
                indexFrame = 37;
                numberFrame = 2;
                break;
            case "noel_1":
                indexFrame = 39;
                numberFrame = 3;
                break;
            case "noel_12":
                indexFrame = 31;
                numberFrame = 2;
                break;
            case "noel_11":
                indexFrame = 44;
                numberFrame = 3;
                break;
            case "noel_10":
                indexFrame = 43;
                numberFrame = 3;
                break;
            case "womenday_1":
                indexFrame = 40;
                numberFrame = 2;
                break;
            case "noel_7":
                indexFrame = 28;
                numberFrame = 2;
                break;
            case "noel_8":
                indexFrame = 29;
                numberFrame = 2;
                break;
            case "noel_6":
                indexFrame = 27;
                numberFrame = 2;
                break;
            case "memory_1":
                indexFrame = 35;
                numberFrame = 2;
                break;
            case "food_1":
                indexFrame = 36;
                numberFrame = 2;
                break;
            case "film_1":
                indexFrame = 34;
                numberFrame = 2;
                break;
            case "valentine_10":
                indexFrame = 38;
                numberFrame = 2;
                break;
            case "valentine_12":
                indexFrame = 39;
                numberFrame = 2;
                break;
            case "noel_15":
                indexFrame = 46;
                numberFrame = 3;
                break;
            case "noel_14":
                indexFrame = 45;
                numberFrame = 3;
                break;
            case "noel_16":
                indexFrame = 30;
                numberFrame = 2;
                break;
            case "newyear_10":
                indexFrame = 32;
                numberFrame = 2;
                break;
            case "newyear_11":
                indexFrame = 33;
                numberFrame = 2;
                break;
            case "newyear_12":
                indexFrame = 50;
                numberFrame = 3;
                break;
            case "newyear_1":
                indexFrame = 47;
                numberFrame = 3;
                break;
            case "newyear_2":
                indexFrame = 48;
                numberFrame = 3;
                break;
            case "newyear_9":
                indexFrame = 49;
                numberFrame = 3;
                break;
            case "noel_5":
                indexFrame = 41;
                numberFrame = 3;
                break;
            case "noel_3":
                indexFrame = 40;
                numberFrame = 3;
                break;
            case "noel_9":
                indexFrame = 42;
                numberFrame = 3;
                break;
            case "sport_3":
                indexFrame = 44;
                numberFrame = 2;
                break;
            case "sport_1":
                indexFrame = 43;
                numberFrame = 2;
                break;
            case "story_1":
                indexFrame = 45;
                numberFrame = 2;
                break;
            case "story_3":
                indexFrame = 51;
                numberFrame = 3;
                break;
        }
    }

    @OnClick(R.id.frame_loading)
    void hideView() {
        layoutTutorial.setVisibility(View.GONE);
    }

    /**
     * handle change image item
     */
    Bitmap thumbnail;

    /**
     * Shows the frame bitmap and fits the collage area to its aspect ratio, first at full screen
     * width and then capped by the frame view's height.
     */
    final void changePhotoFrame(Bitmap mBitmapFrame) {
        if (mBitmapFrame == null) {
            return;
        }
        // setImageBitmap is posted to the view's queue so it runs on the UI thread whatever thread
        // the decode callback used.
        frameView.post(() -> frameView.setImageBitmap(mBitmapFrame));

        //resize background collage
        int widthBitmap = PhotoTool.getDisplayInfo().widthPixels;
        // Height follows the bitmap's ratio in integer arithmetic; a 1000x1500 bitmap on a
        // 1080-pixel screen gives 1500*1080/1000 = 1620.
        int heightBitmap = mBitmapFrame.getHeight() * widthBitmap / mBitmapFrame.getWidth();

        // A frame view height of 0 means it has not been measured yet, so no cap is applied; with
        // a measured height of 1200 the example becomes 1200 high and 1000*1200/1500 = 800 wide.
        if (heightBitmap > frameView.getHeightFrameView() && frameView.getHeightFrameView() != 0) {
            heightBitmap = frameView.getHeightFrameView();
            widthBitmap = mBitmapFrame.getWidth() * heightBitmap / mBitmapFrame.getHeight();
        }
        resizeBackgroundCollage(widthBitmap, heightBitmap);
        // The collage manager gets the same size as the background so its photo slots line up with
        // the frame overlay.
        managerCollage.onLayoutChange(widthBitmap, heightBitmap);
    }


    /**
     * Only the existing layout params are changed, so the new size takes effect on the next layout
     * pass.
     */
    private void resizeBackgroundCollage(int width, int height) {
        viewBackgroundCollage.getLayoutParams().width = width;
        viewBackgroundCollage.getLayoutParams().height = height;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the flag raised before opening the picker or an ad, once the user is back on this
        // screen.
        AppConstant.checkInter = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result, whether success, cancel or otherwise, re-enables the change-photo button
        // that clickChangeImage locked.
        isClickedChangeImage = false;
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_IMAGE) {

            Uri uri = data.getData();
            if (uri != null) {
                // The picked image is decoded by Tiny; on failure a thumbnail is built from the
                // same URI on a background thread and applied in onCompleted.
                Tiny.BitmapCompressOptions options = new Tiny.BitmapCompressOptions();
                options.config = Bitmap.Config.ARGB_8888;
                Tiny.getInstance().source(uri)
                        .asBitmap()
                        .withOptions(options)
                        .compress((boolean isSuccess, Bitmap bitmap, Throwable t) -> {
                            if (isSuccess) {
                                managerCollage.changePhoto(bitmap);
                                // A successful pick marks that the collage has a photo and raises
                                // the count that clickSaveImage compares with numberFrame;
                                // oldNumberImage keeps the count for the cancel branch.
                                hasImage = true;
                                oldNumberImage = ++numberImage;
                                // Passing false hides the blur overlay over the change-photo area.
                                initBlur(false);
                            } else {
                                PhotorThread.getInstance().runBackground(new PhotorThread.IBackground() {
                                    @Override
                                    public void doingBackground() {
                                        try {
                                            thumbnail = PhotoTool.getThumbnail(getContext(), uri);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onCompleted() {
                                        // Applied only when the background decode produced a
                                        // bitmap; an IOException leaves the count unchanged.
                                        if (thumbnail != null) {
                                            managerCollage.changePhoto(thumbnail);
                                            hasImage = true;
                                            oldNumberImage = ++numberImage;
                                            initBlur(false);
                                        }
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                            }

                        });
            }
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == PICK_IMAGE) {
            // A cancelled pick restores the count to the last value confirmed by a successful
            // pick.
            numberImage = oldNumberImage;
        }
    }

    /**
     * handle change photo image toolbox frame
     */
    final private int PICK_IMAGE = 123;
    private long lastClickTimeItem = 0;

    /**
     * Called by the collage manager and by clickChangeImage; repeated calls within two seconds are
     * ignored through lastClickTimeItem, which is separate from the button debounce.
     */
    @Override
    public void OnChangePhotoForImageViewCollage() {
        if (SystemClock.elapsedRealtime() - lastClickTimeItem > 2000L) {
            lastClickTimeItem = SystemClock.elapsedRealtime();
            if (PhotoTool.checkHasPermission(getActivity())) {
                pickImage();
            } else {
                // Without permission, read and write external storage are requested; granting goes
                // on to the picker and denying unlocks the change-photo button again.
                TedPermission.with(getContext()).setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        pickImage();
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {
                        isClickedChangeImage = false;
                    }
                }).setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]").setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).check();
            }
        }
    }

    private void pickImage() {
        // Raised before leaving the app for the gallery so that onResume can clear it on return.
        AppConstant.checkInter = true;
        // ACTION_PICK on external image media with an image MIME type; a device with no matching
        // activity only logs the exception.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        try {
            startActivityForResult(intent, PICK_IMAGE);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }


    final void initBlur(boolean isBlur) {
        viewBlurChange.setVisibility(isBlur ? View.VISIBLE : View.GONE);
    }

    @Override
    public void OnChangeAlphaLayoutFrame(float alpha) {
        frameView.setAlpha(alpha);
    }


    @Override
    public void OnRefreshToolsBottom() {
    }

    @Override
    public void OnItemImageViewCollageTouch(boolean isShowTools) {

    }

    /**
     * handle save image item
     */
    boolean hasImage = false;

    @Override
    public void OnCustomClick(View view, MotionEvent motionEvent) {
        // Back, change and save taps share one two-second debounce, so a second tap on any of them
        // within that window is dropped.
        if (SystemClock.elapsedRealtime() - lastClickTime > 2000L) {
            lastClickTime = SystemClock.elapsedRealtime();
            switch (view.getId()) {
                case R.id.btn_back:
                    TrackingUtil.INSTANCE.logEvent(getContext(), "EditFrame2_Back_Tap", null);
                    // Goes through the activity's back dispatch, so the confirmation dialog from
                    // onCreate appears.
                    getActivity().onBackPressed();
                    break;
                case R.id.tv_change_photo:
                    TrackingUtil.INSTANCE.logEvent(getContext(), "EditFrame2_ChangePhoto_Tap", null);
                    clickChangeImage();
                    break;
                case R.id.tv_save:
                    TrackingUtil.INSTANCE.logEvent(getContext(), "EditFrame2_Done_Tap", null);
                    // When the rating flag is set the save skips the ad path and saves at once.
                    if (AppConstant.shouldShowDialogRate) {
                        clickSaveImage();
                    } else {
                        loadInterSave();
                    }
                    break;
            }
        }
    }

    /**
     * Shows an ad before saving only when ads are enabled and the network is up, and then only
     * after the photo count is met, so an incomplete collage gets the hint without an ad.
     */
    private void loadInterSave() {
        if (!AppConstant.removeAds && PhotorTool.haveNetworkConnection(requireContext())) {
            if (!hasImage || numberImage < numberFrame) {
                isClickedSaveImage = false;
                Toast.makeText(getContext(), R.string.must_add, Toast.LENGTH_SHORT).show();
            } else {
                AppConstant.checkInter = true;
                // The load is bound to the activity lifecycle with an 8000 ms timeout; whether the
                // ad fails or is shown, clickSaveImage runs, so the save does not depend on the
                // ad.
                AdsController.Companion.getInstance().loadAndShow("Edit-Frames_Saved", false, getString(R.string.loading_ad_2),null, null, requireActivity().getLifecycle(), 8000L, new AdCallback() {
                    @Override
                    public void onAdFailToLoad(@NonNull String messageError) {
                        clickSaveImage();
                        AppConstant.gotoRemoveAds = true;
                    }

                    @Override
                    public void onAdShow(@NonNull String network, @NonNull String adtype) {
                        AppConstant.checkInter = true;
                        AppConstant.gotoRemoveAds = true;
                        clickSaveImage();
                    }

                    @Override
                    public void onAdClick() {
                    }

                    @Override
                    public void onAdClose(@NonNull String adType) {
                    }

                    @Override
                    public void onAdOff() {
                    }
                });
            }
        } else {
            clickSaveImage();
        }
    }

    private boolean isClickedSaveImage = false;

    /**
     * Renders viewBackgroundCollage, which holds both photos and frame, to a JPG only when
     * hasImage is true and numberImage is at least numberFrame; with numberFrame 2 and one pick,
     * numberImage 1 shows the must_add hint instead.
     */
    private void clickSaveImage() {
        Log.d("AppDebug", "clickSaveImage: " + hasImage + " " + numberImage);
        if (!hasImage || numberImage < numberFrame) {
            isClickedSaveImage = false;
            Toast.makeText(getContext(), R.string.must_add, Toast.LENGTH_SHORT).show();
        } else {
            TrackingUtil.INSTANCE.logEventParam(getContext(), "EditFrame2_Done_Tap", "Done_Check ", name);
            ViewToBitmap.of(viewBackgroundCollage)
                    .toJPG()
                    .setOnSaveResultListener(new ViewToBitmap.OnSaveResultListener() {
                        @Override
                        public void onSaveResult(boolean success, @NonNull String path, Uri uri) {
                            // A failed save stays on this screen.
                            if (!success) return;
                            pathSave = path;
                            // From Android Q the content URI string is passed on, and below it the
                            // file path, so the next screen gets a reference it can open on that
                            // version.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // Android Q or higher version code
                                nextFragment(uri.toString());
                            } else {
                                nextFragment(path);
                            }
                        }
                    }).save(requireContext());
        }
    }

    /**
     * Counts successful photo picks; it is compared with numberFrame before saving.
     */
    int numberImage = 0;
    int oldNumberImage = 0;
    private boolean isClickedChangeImage = false;
    private long lastClickTime = 0;

    /**
     * Locks further change-photo taps until onActivityResult or a denied permission unlocks them,
     * then opens the picker only when a photo is already in the collage.
     */
    private void clickChangeImage() {
        if (isClickedChangeImage) return;
        isClickedChangeImage = true;
        if (hasImage && managerCollage != null) {
            OnChangePhotoForImageViewCollage();
            // Hides the collage's black mask layer while the photo is being replaced.
            managerCollage.showHideLayoutMaskBlack(false);
        }
    }

    /**
     * Hides both the banner and its container when ads are off or there is no network; otherwise
     * loads a banner into ad_banner, hides only the banner if loading fails, and hides the loading
     * label once an ad appears.
     */
    private void loadbanner(View view) {
        if (AppConstant.removeAds || !PhotorTool.haveNetworkConnection(requireContext())) {
            view.findViewById(R.id.ad_banner).setVisibility(View.GONE);
            view.findViewById(R.id.adBannerContainer).setVisibility(View.GONE);
            return;
        }
        AdsController.Companion.getInstance().loadAndShow("Edit-Frames", false, "", view.findViewById(R.id.ad_banner), null, null, null, new AdCallback() {
            @Override
            public void onAdClick() {
                // A banner click leaves the app, so the flag is raised to be cleared in onResume.
                AppConstant.checkInter=true;
            }

            @Override
            public void onAdClose(@NonNull String adType) {

            }

            @Override
            public void onAdFailToLoad(@NonNull String messageError) {
                view.findViewById(R.id.ad_banner).setVisibility(View.GONE);

            }

            @Override
            public void onAdOff() {

            }

            @Override
            public void onAdShow(@NonNull String network, @NonNull String adtype) {
                (view.findViewById(R.id.tvLoading)).setVisibility(View.GONE);
            }
        });
    }

    /**
     * Arrivals flagged "home" go on to the frame list screen; all others return to the previous
     * destination.
     */
    private void leaveScreen() {
        if (isFromHome)
            navController.navigate(R.id.action_frameImageFragment_to_listFrameFragment);
        else
            navController.popBackStack();
    }
}
