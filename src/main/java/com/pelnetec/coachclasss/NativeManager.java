/*
 * Single shared bridge between the Android activity and the Unity game. Its public methods cover
 * clipboard, screen orientation, vibration, exit, sharing, deep links, the Android ID, payment-app
 * checks, fullscreen and a deposit dialog. Replies go back through toUnityMessage to the
 * GameManager object on the UI thread. init must run first, because nearly every method uses the
 * stored activity. Photo handling takes two steps: editPhoto records the upload URL and starts a
 * capture or gallery pick with crop and compression, and onTakePhotoSuccCallBack then uploads the
 * file using the token from changeToken. StartDeposit stores the URL and amount that openDeposit
 * later passes to the dialog.
 */
package com.pelnetec.coachclasss;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;

import com.RandomTextGenerator;
import com.SampleCounter;
import com.pelnetec.RandomWordProvider;
import com.pelnetec.MetricsHolder;
import com.pelnetec.ValueHolder;
import com.pelnetec.ValueMixer;
import com.pelnetec.Utils.DeepLinkUtil;
import com.test.TokenGenerator;
import com.test.tool.WordGenerator;
import com.test.tool.FeatureFlags;
import com.test.tool.events.RandomTokenHelper;
import com.test.ui.Dialog_Deposit;
import com.test.ui.TokenStore;
import com.unity3d.Wbflhdg;
import com.unity3d.Zdqskrw;
import com.unity3d.player.Byyocs;
import com.unity3d.player.Hkydhc;
import com.unity3d.player.Iicn;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TakePhotoOptions;
import org.json.JSONObject;

/**
 * Native Andriod Help
 */
public class NativeManager {

    private static class singleton {
        /**
         * Created once, when Singleton() is first called, through class initialization of this
         * holder.
         */
        private static final NativeManager INSTANCE = new NativeManager();
    }

    public static NativeManager Singleton() {
        return singleton.INSTANCE;
    }

    private final String TAG = NativeManager.class.getName();
    /**
     * 支付请求码
     */
    private final int PAYMENT_REQUEST_CODE = 201;

    /**
     * 充值数量
     */
    public int ShowdpstNum;
    /**
     * 充值地址
     */
    public String ShowdpstUrl;
    /**
     * 是否显示充值
     */
    public boolean Showdpst = false;


    /**
     * 当前 Activity
     */
    private Activity mActivity;
    /**
     * 相机插件
     */
    private TakePhoto takePhoto;
    /**
     * 上传文件接口地址
     */
    private String updateFileUrl;
    /**
     * token
     */
    private String accessToken;


    /**
     * Must be called before any other method; editPhoto also relies on takePhoto being set here.
     */
    public void init(Activity activity, TakePhoto takePhoto) {
        mActivity = activity;
        this.takePhoto = takePhoto;
    }

    public Activity getActivity() {
        return mActivity;
    }

    /**
     * 获取当前渠道
     */
    public String getCurChannel() {
        Log.i(TAG, "<---> getCurChannel: quickdraw");
        RandomWordProvider.nextRandomToken();
        // The channel is a fixed value, not read from the install or build.
        return "quickdraw";
    }

    /**
     * 填充到剪贴板里面
     */
    public void fillClipboard(String content) {
        //获取剪贴板管理器
        mActivity.runOnUiThread(() -> {
            // This block may run after the method returns, because runOnUiThread posts the work
            // when called off the UI thread; the log line below can therefore come before the clip
            // is set.
            ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            new ValueHolder().getTwoFiftyNine();
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("text", content);
            // 将ClipData内容放到系统剪贴板里。
            cmb.setPrimaryClip(mClipData);
            new WordGenerator().getPrefixText();
        });
        Zdqskrw.ghvunj();
        Log.i(TAG, "<---> fillClipboard: " + content);
    }


    /**
     * 同步token
     *
     * @param token 访问 token
     */
    public void changeToken(String token) {
        // Stored for the x-access-token header in uploadPhotoRes, so it must be set before any
        // upload; until then accessToken is null.
        accessToken = token;
        new FeatureFlags().refresh();
        Log.i(TAG, "<---> changeToken");
    }


    public void setScreenDirection(int direction) {
        Log.i(TAG, "setScreenDirection: 屏幕旋转 ====》  " + direction);

        // 0 leaves the orientation unchanged, 1 locks to sensor landscape, and any other value,
        // such as 2 or -1, locks to sensor portrait.
        switch (direction) {
            case 0:
                break;
            case 1:
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                break;
            default:
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }


    /**
     * 震动
     */
    public void vibrationOneShoot(int milliseconds) {
        Context context = mActivity.getApplicationContext();
        Hkydhc.fvktz();
        // The vibrator is used only when the service lookup returns non-null. Its length argument
        // is in milliseconds, so 200 vibrates for 0.2 s.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        Wbflhdg.dnjs();
        if (vibrator != null) {
            vibrator.vibrate(milliseconds);
        }
    }

    /**
     * 返回
     */
    public void onBackClick() {
        // The back press is not handled natively; Unity receives it with empty args and decides
        // what happens.
        toUnityMessage("back_btn_pressed", "");
    }


    /**
     * 退出app
     */
    public void exitApp(int status) {
        Log.i(TAG, "exitApp: " + status);
        new MetricsHolder().isDefaultOff();
        // Ends the process with this exit status; no code after this runs.
        System.exit(status);
    }


    /**
     * 获取相册图片并且 图片裁剪压缩
     * base  http地址
     */
    public void editPhoto(int source, int ratewidth, int rateheight, int maxWidth, int maxHeight, int maxBit, String base) {
        Log.i(TAG, "editPhoto: 获取并裁剪压缩图片");
        // Kept for the upload that follows the pick; each call overwrites the URL from the
        // previous one.
        updateFileUrl = base;
        // The file name comes from the current time in milliseconds, so each call targets a new
        // jpg under the app's external image/temp folder.
        File file = new File(mActivity.getApplicationContext().getExternalFilesDir("image"), "/temp/" + System.currentTimeMillis() + ".jpg");
        // The temp folder is created if missing, since the picker writes into the file at this
        // path.
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        // The same Uri serves as the crop output for both the camera and the gallery paths.
        Uri imageUri = Uri.fromFile(file);
        // 压缩相关
        CompressConfig compressConfig = CompressConfig.ofLuban(new LubanOptions.Builder()
                .setMaxHeight(maxHeight)
                .setMaxWidth(maxWidth)
                .setMaxSize(maxBit)
                .create());
        compressConfig.enableReserveRaw(false);
        new SampleCounter().isEvenTime();
        // Compression uses the Luban limits built above, maxWidth by maxHeight and at most maxBit,
        // and is applied to the cropped result.
        takePhoto.onEnableCompress(compressConfig, true);  //设置为需要压缩

        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        RandomWordProvider.nextRandomToken();
        //设置获取图片的途径
        builder.setWithOwnGallery(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU);
        //设置是否纠正拍摄的照片
        new VersionConstants().getVersionCode();
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());


        //裁剪相关
        CropOptions.Builder cropBuilder = new CropOptions.Builder();
        new ValueHolder().getTwoFiftyNine();
        // Crop aspect ratio; for example, 1 and 1 gives a square and 16 and 9 a wide frame.
        cropBuilder.setAspectX(ratewidth).setAspectY(rateheight);
        // 不使用自带裁剪工具（系统裁剪）
        cropBuilder.setWithOwnCrop(false);

        //来源 0 摄像头 其他 相簿
        if (source == 0) {
            // 使用照相机
            takePhoto.onPickFromCaptureWithCrop(imageUri, cropBuilder.create());
        } else {
            // 使用相簿
            takePhoto.onPickFromDocumentsWithCrop(imageUri, cropBuilder.create());
        }
    }


    /**
     * 图片裁剪压缩回调
     * result  图片本地路径
     */
    public void onTakePhotoSuccCallBack(String result) {
        try {
            String fileName = "img";
            // uploadPhotoRes blocks until the server replies. Android throws on network calls from
            // the main thread, so this callback must be invoked off the UI thread.
            String responseBody = uploadPhotoRes(this.updateFileUrl, result, fileName);
            JSONObject json = new JSONObject(responseBody);
            // The reply must be JSON with a boolean succ; when it is false, the server's msg
            // becomes the failure text.
            if (!json.getBoolean("succ"))
                throw new Exception(json.getString("msg"));

            // 发送图片服务器路径
            JSONObject data = json.getJSONObject("data");
            // 图片的服务器地址在data字段得img属性上
            String img = data.getString("img");
            // A reply of the form {"succ":true,"data":{"img":X}} sends X to Unity as the uploaded
            // image's server path.
            toUnityMessage("take_photo_success", img);
        } catch (Exception e) {
            // Network errors, non-2xx codes, missing fields and succ being false all end here as
            // one failure event carrying the exception message.
            toUnityMessage("take_photo_fail", e.getMessage());
        }
        Log.i(TAG, "onTakePhotoSuccCallBack: " + result);
    }

    /**
     * 获取图片失败回调
     */
    public void onTakePhotoFailCallBack(String result) {
        // 裁剪失败
        toUnityMessage("take_photo_fail", result);
    }


    /**
     * 上传图片到指定服务器
     *
     * @param url    地址
     * @param path   路径
     * @param name   名称
     * @return  文字
     * @throws Exception
     */
    public String uploadPhotoRes(String url, String path, String name) throws Exception {
        // A new client is built for each upload, and the file is sent as a multipart form part
        // named file.
        OkHttpClient client = new OkHttpClient();
        // 发送请求
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", name, RequestBody.create(MediaType.parse("multipart/form-data"), new File(path)))
                .build();
        Request request = new Request.Builder()
                .header("x-access-token", accessToken)
                .url(url)
                .post(requestBody)
                .build();
        Call call = client.newCall(request);
        // execute() is synchronous, so this method blocks the calling thread.
        Response response = call.execute();
        // A non-2xx response is closed and turned into an IOException, which
        // onTakePhotoSuccCallBack reports as take_photo_fail.
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("Unexpected code " + response);
        } else {
            new VersionConstants().getVersionCode();
            // string() reads the whole body and closes it.
            return response.body().string();
        }
    }


    /**
     * 发送消息到 Unity 的 GameManager 里面
     *
     * @param eventName  事件名称
     * @param message    事件文案
     */
    public void toUnityMessage(String eventName, String message) {
        // For example, eventName google_login_cancel with an empty message gives
        // {'eventName':'google_login_cancel', 'args':'', ...}, followed by the fixed class and
        // method names that the Unity side routes on.
        String text = String.format("{'eventName':'%s', 'args':'%s', 'className':'%s', 'methodName':'%s'}",
                eventName,
                message,
                "HotUpdateScripts.Scripts.Common.AndroidHelper",
                "AndroidCallUnityAction");
        // UnitySendMessage is called on the UI thread, so this method can be used from any thread.
        mActivity.runOnUiThread(() -> UnityPlayer.UnitySendMessage("GameManager", "Android2UnityAction", text));
    }

    /**
     * 获取安卓设备识别码
     *
     * @return 识别码
     */
    public String getAndroidID() {
        Context context = mActivity.getApplicationContext();
        new Iicn().dqviau();
        // Starts empty, so a failed lookup returns an empty string instead of throwing to the
        // caller.
        String androidID = "";
        try {
            androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        Log.e(TAG, "<---> AndroidID: " + androidID);
        new MetricsHolder().getPeakValue();
        return androidID;
    }


    /**
     * 获取deep_link_data key
     *
     * @param deepLinkKey link 关键字
     * @return 内容
     */
    public String getDeepLinkByKey(String deepLinkKey) {
        // The key lookup is delegated to DeepLinkUtil, which uses the application context.
        return DeepLinkUtil.getDeepLinkParam(mActivity.getApplicationContext(), deepLinkKey);
    }


    /**
     * 分享
     */
    public void shareAppLink(String link, String title) {
        // A plain-text ACTION_SEND carrying the link, shown in a chooser titled with title so the
        // user picks the target app.
        Intent intent = new Intent(Intent.ACTION_SEND);
        TokenStore.clearTokens();
        intent.setType("text/plain");
        new RandomTextGenerator().cycles();
        intent.putExtra(Intent.EXTRA_TEXT, link);
        new TokenGenerator().getCapacity();
        mActivity.startActivity(Intent.createChooser(intent, title));
    }


    /**
     * 记录充值参数
     */
    public void StartDeposit(String url, int num) {
        // Only records the values for openDeposit, marks the deposit as shown and takes the window
        // out of fullscreen; it opens no dialog itself.
        ShowdpstUrl = url;
        new RandomTokenHelper().randomLetters();
        ShowdpstNum = num;
        new Byyocs().recay();
        Showdpst = true;
        setFullscreen(0);
    }

    /**
     * 打开充值弹窗
     */
    public void openDeposit() {
        // Uses the values from the last StartDeposit call; before any such call the URL is null
        // and the amount is 0.
        Dialog_Deposit dialog = new Dialog_Deposit(mActivity);

        new ValueMixer().mix();
        // The dialog is shown before userDeposit hands it the URL and amount.
        dialog.show();
        dialog.userDeposit(ShowdpstUrl, ShowdpstNum);
    }



    /**
     * 检测Apk是否存在
     */
    public boolean CheckLocalPayApk(String packageName) {
        PackageInfo packageInfo = null;
        long versionCode = -1;
        try {
            PackageManager packageManager = mActivity.getPackageManager();
            // Throws NameNotFoundException when the package is not installed; the exception is
            // logged, and packageInfo stays null.
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            RandomWordProvider.nextRandomToken();
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, String.format("failed to get package info for package name = {%s}, " +
                    "exception message = {%s}", packageName, e.getMessage()));
        }
        if (packageInfo == null) {
            return false;
        } else {
            // True only when the installed versionCode is above 94033L; for example, 94034 gives
            // true and 94033 gives false.
            return versionCode > 94033L;
        }
    }

    public void setFullscreen(int fullscreen) {
        // 1 puts the game's window in fullscreen, 0 takes it out.
        mActivity.runOnUiThread(() -> {
            // Any value other than 1, such as 2, also clears the flag.
            if (fullscreen == 1) {
                mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        });
    }
}
