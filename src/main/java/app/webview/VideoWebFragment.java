package app.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.icu.util.Calendar;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;

import interstitial.InterstitialAdLoader;
import reward.AdLoaderBuilder;
import app.webview.util.ConfigReader;
import app.webview.util.NetworkChecker;
import yulue.erge002.HJApplicationCoSHG;
import yulue.erge002.QuitDialog;
import yulue.erge002.MBVaTabActGHS;
import yulue.erge002.R;
import yulue.erge002.ConfirmDialog;

@SuppressLint("SetJavaScriptEnabled")
public class VideoWebFragment extends Fragment{
	public WebView webView; 
	public FrameLayout videoContainer;
	public View customView;
	public WebChromeClient.CustomViewCallback customViewCallback;
	public String lastUrl = null;//首页地址
	public ConfirmDialog tipDialog;
	public MBVaTabActGHS hostActivity;
	public int remainingCount = 1;
	public int dialogState = 1;//标记弹窗状态0为不弹窗，1为弹窗，
	public int playCount = 1;//每日播放次数
	public boolean backToHome = false;
	public String savedDayKey;//保存的时间
	public String todayKey;//今天时间
	public long startTime = 0;	//倒计时起始时间
	public QuitDialog quitDialog;
	public Boolean readyFlag = true;

	public VideoWebFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.subfragment, container, false);
		videoContainer = view.findViewById(R.id.video_view);

		webView = view.findViewById(R.id.video_webview);
		WebSettings webSettings = webView.getSettings();
		webSettings.setBuiltInZoomControls(true);  				// 启用内置缩放
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 排版适应屏幕
		webSettings.setUseWideViewPort(true); 					// 支持viewport
		webSettings.setLoadWithOverviewMode(true); 				// setUseWideViewPort方法设置webview推荐使用的窗口。setLoadWithOverviewMode方法是设置webview加载的页面的模式。
		webSettings.setSavePassword(true);
		webSettings.setSaveFormData(true); 						// 保存表单数据
		webSettings.setJavaScriptEnabled(true);					// 启用JavaScript
		webSettings.setGeolocationEnabled(true);				// 启动地理定位
		webSettings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");// 设置定位的数据库路径
		webSettings.setDomStorageEnabled(true);					// 开启DOM storage API功能
		webSettings.setSupportZoom(false);						//关闭图片缩放与双击
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);	//不使用缓存


		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);// 允许混合内容
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);// 混合内容兼容模式
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			webView.getSettings().setMediaPlaybackRequiresUserGesture(false); // 无需手势即可播放媒体
		}

		chromeClient = new VideoChromeClient();
		webView.setWebChromeClient(chromeClient);
		webView.setWebViewClient(new ResourceWebViewClient());
		// 不弹窗或仍在解锁时长内时直接加载页面
		SharedPreferences sharedPreferences = getActivity().getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
		//读取是否弹窗
		dialogState = Integer.parseInt(sharedPreferences.getString("qmCirDialog", "1"));
		lastUrl = ConfigReader.getHomeUrl();
		startTime = sharedPreferences.getLong("starttime1", 0);
		if (dialogState == 0 || (dialogState == 1 && (System.currentTimeMillis() - startTime < HJApplicationCoSHG.unlockDuration))) {
			webView.loadUrl("http://"+ConfigReader.getHomeUrl());
		}
		return view;
	}
	public void refreshDayState() {
		Calendar c = Calendar.getInstance();
		int d =c.get(Calendar.DAY_OF_MONTH);
		int y =c.get(Calendar.YEAR);
		int m=c.get(Calendar.MONTH)+1;
		todayKey = Integer.toString(y)+Integer.toString(m)+Integer.toString(d);

		SharedPreferences sharedPreferences = getActivity().getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
		savedDayKey = sharedPreferences.getString("niceriqi", "0");
		playCount = Integer.parseInt(sharedPreferences.getString("nicecishuvalue", "1"));
		// 判断时间是否是今天 且次数为0不显示
		if (todayKey.equals(savedDayKey) && playCount == 0) {
			sharedPreferences = getActivity().getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString("qmCirDialog", "0");
			editor.commit();
		// 如果今天的时间和保存的时间不是同一天
		} else if (!todayKey.equals(savedDayKey)) {
			playCount = HJApplicationCoSHG.defaultPlayCount;
			sharedPreferences = getActivity().getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString("nicecishuvalue", String.valueOf(playCount));
			editor.putString("qmCirDialog", "1");
			editor.putLong("starttime1", 0);
			editor.commit();
		// 其他情况直接弹窗
		} else {
			sharedPreferences = getActivity().getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString("qmCirDialog", "1");
			editor.commit();
		}
	}


	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			// 每次进入界面都判断次数状态
			refreshDayState();
			SharedPreferences sharedPreferences = getActivity().getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
			//判断弹窗状态
			dialogState = Integer.parseInt(sharedPreferences.getString("qmCirDialog", "1"));
			if (!todayKey.equals(savedDayKey)) {
				playCount = Integer.parseInt(ConfigReader.getDailyCount());
			} else {
				playCount = Integer.parseInt(sharedPreferences.getString("cishuvalue", "1"));
			}
			String tip = "oh...功能被限制了！！！\n您是否愿意观看一段视频广告\n看完以后解锁该功能";
			startTime = sharedPreferences.getLong("starttime1", 0);
			// 当前弹窗状态及时间满足条件
			if (dialogState == 1 && (System.currentTimeMillis() - startTime > HJApplicationCoSHG.unlockDuration)) {
				// 显示提示弹窗
				showTipDialog(tip);
			// 当前没网
			} else if (!NetworkChecker.isNetworkAvailable(getActivity())) {
				Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
			}
		}
	}

	public final void showTipDialog(String tip) {

		View tipView = getLayoutInflater().inflate(R.layout.cirformdialog_layout, null);
		TextView mTextView = tipView.findViewById(R.id.tip);
		mTextView.setText(tip);
		tipDialog = new ConfirmDialog(getActivity(), 0, 0, tipView, R.style.MyUsualDialog, new ConfirmDialog.OnDialogClickListener() {
			@Override
			public void onClick(View v) {
				int viewId = v.getId();
				if (viewId == R.id.textView_canel){
					tipDialog.cancel();
					hostActivity.viewPager.setCurrentItem(0);
				}else if (viewId == R.id.textview_ok){
					tipDialog.cancel();
					startTime = System.currentTimeMillis();
					// 播放广告，看完解锁
					if (Integer.parseInt(ConfigReader.getAdType()) == 1) {
						SharedPreferences sharedPreferences= getActivity().getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = sharedPreferences.edit();
						editor.putLong("starttime1", System.currentTimeMillis());
						editor.commit();
						AdLoaderBuilder rewardVideoAdLoader = new AdLoaderBuilder(HJApplicationCoSHG.getInstance().getCurrentActivity(), null);
						rewardVideoAdLoader.init();
						rewardVideoAdLoader.load("YOUR_AD_SLOT_ID", 1);
						rewardVideoAdLoader.setAdCallback(new AdCallback() {
							@Override
							public void onRewarded() {
								onRewardEarned();
							}

							@Override
							public void onSkipped() {
								onRewardSkipped();
							}
						});
					} else {
						InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(HJApplicationCoSHG.getInstance().getCurrentActivity(), null);
						interstitialAdLoader.load();
						interstitialAdLoader.setAdCallback(new AdCallback() {
							@Override
							public void onRewarded() {
								onRewardEarned();
							}

							@Override
							public void onSkipped() {
								onRewardSkipped();
							}
						});
					}
				}
			}
		});
		tipDialog.setCancelable(false);
		tipDialog.show();
	}
	//获取奖励
	public void onRewardEarned() {
		SharedPreferences sharedPreferences = hostActivity.getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		playCount--;
		if (playCount > 0) {
			editor.putString("qmCirDialog", "1");
		} else {
			editor.putString("qmCirDialog", "0");
		}
		editor.putString("nicecishuvalue", String.valueOf(playCount));
		editor.putString("cishuvalue", String.valueOf(playCount));
		Calendar c = Calendar.getInstance();
		int d =c.get(Calendar.DAY_OF_MONTH);
		int y =c.get(Calendar.YEAR);
		int m=c.get(Calendar.MONTH)+1;
		String tenriqi = (Integer.toString(y)+Integer.toString(m)+Integer.toString(d));
		editor.putString("niceriqi", tenriqi);
		editor.commit();
		if (!NetworkChecker.isNetworkAvailable(getActivity())) {
			Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
		} else {
			webView.loadUrl("http://"+ConfigReader.getHomeUrl());
		}
	}
	//跳过回调
	public void onRewardSkipped() {
		// 更新次数并写入SharedPreferences
		SharedPreferences sharedPreferences = hostActivity.getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		if (playCount > 0) {
			editor.putString("qmCirDialog", "1");
		} else {
			editor.putString("qmCirDialog", "0");
		}

		editor.putString("nicecishuvalue", String.valueOf(playCount));
		editor.putString("cishuvalue", String.valueOf(playCount));
		Calendar c = Calendar.getInstance();
		int d =c.get(Calendar.DAY_OF_MONTH);
		int y =c.get(Calendar.YEAR);
		int m=c.get(Calendar.MONTH)+1;
		String tenriqi = (Integer.toString(y)+Integer.toString(m)+Integer.toString(d));
		editor.putString("niceriqi", tenriqi);
		editor.commit();

		// 检查网络并加载URL
		if (!NetworkChecker.isNetworkAvailable(getActivity())) {
			Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
		} else {
			webView.loadUrl("http://"+ ConfigReader.getHomeUrl());
		}
	}

	public VideoChromeClient chromeClient;
	public class VideoChromeClient extends WebChromeClient {
		public Bitmap defaultPoster;
		public View loadingView;
		//网页的alert以Toast显示
		@Override
		public boolean onJsAlert(WebView view, String url,String message, JsResult result) {
			{
				Toast.makeText(hostActivity, message, Toast.LENGTH_LONG).show();
				result.confirm(); //处理结果为确定状态
				return true; //返回true
			}
		}
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);

			String hideOtherFunTv = "javascript:function hideOther() {" +
							"if(document.getElementsByClassName('g-hd')[0])document.getElementsByClassName('g-hd')[0].style.display='none';" +
							"if(document.getElementsByClassName('g-nav')[0])document.getElementsByClassName('g-nav')[0].style.display='none';" +
							"if(document.getElementsByClassName('m-a-banner-wrap f-mgb')[0])document.getElementsByClassName('m-a-banner-wrap f-mgb')[0].style.display='none';" +
							"if(document.getElementsByClassName('g-ft m-footer')[0])document.getElementsByClassName('g-ft m-footer')[0].style.display='none';" +
							"if(document.getElementsByClassName('m-see-all-btn z-2')[0])document.getElementsByClassName('m-see-all-btn z-2')[0].style.display='none';" +
							"if(document.getElementsByClassName('m-gotop z-10')[0])document.getElementsByClassName('m-gotop z-10')[0].style.display='none';" +
							"if(document.getElementsByClassName('m-gotop z-10').length>0){" +
								"var box=document.getElementsByClassName('m-gotop z-10');" +
								"for(var i = 0;i<(box.length);i++){" +
									"if(box[0]){" +
										"box[0].remove();" +
									"}" +
								"}" +
							"}" +
							"if(document.getElementsByClassName('g-ban-client z-app-head hidden')[0])document.getElementsByClassName('g-ban-client z-app-head hidden')[0].style.display='none';" +
							"if(document.getElementsByClassName('v-torr-grid v-torr-fixed').length>0){" +
								"var box=document.getElementsByClassName('v-torr-grid v-torr-fixed');" +
								"if(box[0].getElementsByClassName('j-item torr-item').length>0){" +
									"var sli=box[0].getElementsByClassName('j-item torr-item');" +
									"for(var i = 0;i<(sli.length);i++){" +
										"if(sli[i].getElementsByTagName('a').length>0){" +
											"var coverbox=sli[i].getElementsByTagName('a');" +
											"if(coverbox[0].getElementsByClassName('ico-vip').length>0){" +
												"var cover=coverbox[0].getElementsByClassName('ico-vip');" +
												"if(cover[0])if(cover[0].style.display!='none')if(sli[i]){" +
													"sli[i].remove();}}}}}}" +
							"if(document.getElementsByClassName('j-torr-wrap j-torr-swipe v-torr-grid').length>0){" +
								"var box=document.getElementsByClassName('j-torr-wrap j-torr-swipe v-torr-grid');" +
								"if(box[0].getElementsByClassName('j-item torr-item').length>0){" +
									"var sli=box[0].getElementsByClassName('j-item torr-item');" +
									"for(var i = 0;i<(sli.length);i++){" +
										"if(sli[i].getElementsByTagName('a').length>0){" +
											"var coverbox=sli[i].getElementsByTagName('a');" +
											"if(coverbox[0].getElementsByClassName('ico-vip').length>0){" +
												"var cover=coverbox[0].getElementsByClassName('ico-vip');" +
												"if(cover[0])if(cover[0].style.display!='none')if(sli[i]){" +
													"sli[i].remove();}}}}}}" +
							"if(document.getElementsByClassName('pic').length>0){" +
								"var box=document.getElementsByClassName('pic');" +
								"for(var i = 0;i<(box.length);i++){" +
									"if(box[i].getElementsByClassName('ico-vip').length>0){" +
										"var right=box[i].getElementsByClassName('ico-vip');" +
										"right[0].style.display='none';" +
									"}" +
								"}" +
							"}" +
							"if(document.getElementsByClassName('pic').length>0){" +
								"var box=document.getElementsByClassName('pic');" +
								"for(var i = 0;i<(box.length);i++){" +
									"if(box[i].getElementsByClassName('ico-topic').length>0){" +
										"var right=box[i].getElementsByClassName('ico-topic');" +
										"right[0].style.display='none';" +
									"}" +
								"}" +
							"}" +
							"if(document.getElementsByClassName('hot-info')[0])document.getElementsByClassName('hot-info')[0].style.display='none';" +
							"if(document.getElementsByClassName('vip-tip').length>0){" +
								"box=document.getElementsByClassName('vip-tip');" +
								"if(box[0].getElementsByTagName('p').length>0){" +
									"var portal=box[0].getElementsByTagName('p');" +
									"if(portal[0])portal[0].innerHTML = '飞速更新中，敬请期待！';" +
								"}"+
							"}"+
							"if(document.getElementsByClassName('p-btn')[0])document.getElementsByClassName('p-btn')[0].style.display='none';" +
							"if(document.getElementsByClassName('m-h5v-login')[0])document.getElementsByClassName('m-h5v-login')[0].style.display='none';" +
							"if(document.getElementsByClassName('btn time-wrap')[0])document.getElementsByClassName('btn time-wrap')[0].style.display='none';" +
							"if(document.getElementsByClassName('tool j-report').length>0){" +
								"var box=document.getElementsByClassName('tool j-report');" +
								"for(var i = 0;i<(box.length);i++){" +
									"if(box[i])box[i].style.display='none';" +
								"}" +
							"}" +
							"if(document.getElementById('mplay-third-ad'))document.getElementById('mplay-third-ad').style.display='none';" +
						"}";
			if(lastUrl == null && "http://m.fun.tv/#nav=93".contains("m.fun.tv")  ||
				(lastUrl != null && lastUrl.contains("m.fun.tv"))){
				view.loadUrl(hideOtherFunTv); 			// 执行Javascript
				view.loadUrl("javascript:setInterval(hideOther,100);"); 	// 定时执行Javascript
			}

			String hideOther4399 = "javascript:function hideOther() {" +
							"if(document.getElementsByClassName('ui-anime-mobile-nav__logo')[0])document.getElementsByClassName('ui-anime-mobile-nav__logo')[0].style.display='none';" +
							"if(document.getElementsByClassName('ui-anime-mobile-nav__history')[0])document.getElementsByClassName('ui-anime-mobile-nav__history')[0].style.display='none';" +
							"if(document.getElementsByClassName('ui-anime-mobile-nav__user')[0])document.getElementsByClassName('ui-anime-mobile-nav__user')[0].style.display='none';" +
							"if(document.getElementsByClassName('ui-anime-mobile-nav__navs')[0])document.getElementsByClassName('ui-anime-mobile-nav__navs')[0].style.display='none';" +
							"if(document.getElementsByClassName('anime-advt')[0])document.getElementsByClassName('anime-advt')[0].style.display='none';" +
							"if(document.getElementsByClassName('anime-advt')[1])document.getElementsByClassName('anime-advt')[1].style.display='none';" +
							"if(document.getElementsByClassName('anime-advt anime-advt--gutter')[0])document.getElementsByClassName('anime-advt anime-advt--gutter')[0].style.display='none';" +
							"if(document.getElementsByClassName('anime-advt anime-advt--gutter')[1])document.getElementsByClassName('anime-advt anime-advt--gutter')[1].style.display='none';" +
							"if(document.getElementsByClassName('anime-official')[0])document.getElementsByClassName('anime-official')[0].style.display='none';" +
							"if(document.getElementsByClassName('anime-links')[0])document.getElementsByClassName('anime-links')[0].style.display='none';" +
							"if(document.getElementsByClassName('z-app-download')[0])document.getElementsByClassName('z-app-download')[0].style.display='none';" +
							"if(document.getElementsByClassName('ui-anime-mobile-footer')[0])document.getElementsByClassName('ui-anime-mobile-footer')[0].style.display='none';" +
							"if(document.getElementsByClassName('cartoon__group').length>0){" +
								"var box=document.getElementsByClassName('cartoon__group');" +
								"for(var i = 0;i<(box.length);i++){" +
									"if(box[i])box[i].style.display='none';" +
								"}" +
							"}" +
							"if(document.getElementsByClassName('nav__user')[0])document.getElementsByClassName('nav__user')[0].style.display='none';" +
							"if(document.getElementsByClassName('top__btns')[0])document.getElementsByClassName('top__btns')[0].style.display='none';" +
							"if(document.getElementsByClassName('box__header-sub')[0])document.getElementsByClassName('box__header-sub')[0].style.display='none';" +
							"if(document.getElementsByClassName('advt')[0])document.getElementsByClassName('advt')[0].style.display='none';" +
							"if(document.getElementsByClassName('comment m_box')[0])document.getElementsByClassName('comment m_box')[0].style.display='none';" +
							"if(document.getElementsByClassName('declare')[0])document.getElementsByClassName('declare')[0].style.display='none';" +
							"if(document.getElementById('j-advt'))document.getElementById('j-advt').style.display='none';" +
							"if(document.getElementsByClassName('box box--comment')[0])document.getElementsByClassName('box box--comment')[0].style.display='none';" +
							"if(document.getElementsByClassName('declare')[0])document.getElementsByClassName('declare')[0].style.display='none';" +
							"if(document.getElementsByClassName('banner__comment')[0])document.getElementsByClassName('banner__comment')[0].style.display='none';" +
							"if(document.getElementsByClassName('j-comment-container')[0])document.getElementsByClassName('j-comment-container')[0].style.display='none';" +
							"if(document.getElementsByClassName('logo')[0])document.getElementsByClassName('logo')[0].style.display='none';" +
							"if(document.getElementsByClassName('personal')[0])document.getElementsByClassName('personal')[0].style.display='none';" +
							"if(document.getElementsByClassName('nav-wrap')[0])document.getElementsByClassName('nav-wrap')[0].style.display='none';" +
							"if(document.getElementsByClassName('ht')[0])document.getElementsByClassName('ht')[0].style.display='none';" +
							"if(document.getElementsByClassName('list')[0])document.getElementsByClassName('list')[0].style.display='none';" +

							"if(document.getElementsByClassName('video-about mg-stat')[0])document.getElementsByClassName('video-about mg-stat')[0].style.display='none';" +
							"if(document.getElementsByClassName('video-comment')[0])document.getElementsByClassName('video-comment')[0].style.display='none';" +
							"if(document.getElementsByClassName('mg-footer')[0])document.getElementsByClassName('mg-footer')[0].style.display='none';" +
							"if(document.getElementsByClassName('m-history-notes').length>0){" +
								"box=document.getElementsByClassName('m-history-notes');" +
								"if(box[0].getElementsByClassName('btn').length>0){" +
									"var portal=box[0].getElementsByClassName('btn');" +
									"if(portal[0])portal[0].style.display='none';" +
								"}" +
							"}"+
							"if(document.getElementsByClassName('v-follower-info')[0])document.getElementsByClassName('v-follower-info')[0].style.display='none';" +
							"if(document.getElementsByClassName('mgui-card')[1])document.getElementsByClassName('mgui-card')[1].style.display='none';" +
							"if(document.getElementsByClassName('mgui-card')[2])document.getElementsByClassName('mgui-card')[2].style.display='none';" +
							"if(document.getElementsByClassName('ad-banner')[0])document.getElementsByClassName('ad-banner')[0].style.display='none';" +
							"if(document.getElementsByClassName('ad-banner')[1])document.getElementsByClassName('ad-banner')[1].style.display='none';" +
							"if(document.getElementsByClassName('m-vip-list')[0])document.getElementsByClassName('m-vip-list')[0].style.display='none';" +
							"if(document.getElementsByClassName('mg-app-swip mg-app-swip-on').length>0){" +
								"var box=document.getElementsByClassName('mg-app-swip mg-app-swip-on');" +
								"for(var i = 0;i<(box.length);i++){" +
									"if(box[0])box[0].style.display='none';" +
								"}" +
							"}" +
							"if(document.getElementsByClassName('mgui-list-title clearfix')[2])document.getElementsByClassName('mgui-list-title clearfix')[2].style.display='none';" +
							"if(document.getElementsByClassName('mgui-list-title clearfix')[3])document.getElementsByClassName('mgui-list-title clearfix')[3].style.display='none';" +
							"if(document.getElementsByClassName('mgui-list-title clearfix')[4])document.getElementsByClassName('mgui-list-title clearfix')[4].style.display='none';" +
							"if(document.getElementsByClassName('mgui-list-title clearfix')[5])document.getElementsByClassName('mgui-list-title clearfix')[5].style.display='none';" +
							"if(document.getElementsByClassName('privilege-wrap swiper-video-list').length>0){" +
								"var box=document.getElementsByClassName('privilege-wrap swiper-video-list');" +
								"for(var i = 0;i<(box.length);i++){" +
									"if(box[0])box[0].style.display='none';" +
								"}" +
							"}" +
							"if(document.getElementsByClassName('privilege-btn').length>0){" +
								"var box=document.getElementsByClassName('privilege-btn');" +
								"for(var i = 0;i<(box.length);i++){" +
									"if(box[0])box[0].style.display='none';" +
								"}" +
							"}" +
							"if(document.getElementsByClassName('t1')[0])document.getElementsByClassName('t1')[0].style.display='none';" +
							"if(document.getElementsByClassName('btn-sx')[0])document.getElementsByClassName('btn-sx')[0].style.display='none';" +
							"if(document.getElementsByClassName('btn-rb')[0])document.getElementsByClassName('btn-rb')[0].innerHTML = '更新中试看10分钟';" +
							"if(document.getElementsByClassName('ad-time-area2').length>0){" +
								"var inner=document.getElementsByClassName('ad-time-area2');" +
								"if(inner[0].getElementsByTagName('div').length>0){" +
									"var topb=inner[0].getElementsByTagName('div');" +
									"if(topb[0].getElementsByClassName('mg-stat').length>0){" +
										"var btn=topb[0].getElementsByClassName('mg-stat');" +
										"if(btn[0])btn[0].style.display='none';" +
									"}" +
								"}"+
							"}"+
							"if(document.getElementsByClassName('video-btn-more')[0])document.getElementsByClassName('video-btn-more')[0].style.display='none';" +
							"if(document.getElementsByClassName('mgui-tips-singlebtn')[0])document.getElementsByClassName('mgui-tips-singlebtn')[0].style.display='none';" +
							"if(document.getElementsByClassName('m-list-graphicxcy fstp-mark')[0])document.getElementsByClassName('m-list-graphicxcy fstp-mark')[0].style.display='none';" +
							"if(document.getElementsByClassName('wrap').length>0){" +
								"var inner=document.getElementsByClassName('wrap');" +
								"if(inner[0].getElementsByTagName('ul').length>0){" +
									"var topb=inner[0].getElementsByTagName('ul');" +
									"if(topb[0].getElementsByTagName('li').length>0){" +
										"var btn=topb[0].getElementsByTagName('li');" +
										"if(btn[1])btn[1].style.display='none';" +
										"if(btn[9])btn[9].style.display='none';" +
										"if(btn[12])btn[12].style.display='none';" +
									"}" +
								"}" +
							"}" +
							"if(document.getElementsByClassName('tips').length>0){" +
								"var box=document.getElementsByClassName('tips');" +
								"for(var i = 0;i<(box.length);i++){" +
									"if(box[i])box[i].style.display='none';" +
								"}" +
							"}" +
							"if(document.getElementsByClassName('mgui-arr-tips').length>0){" +
								"var box=document.getElementsByClassName('mgui-arr-tips');" +
								"for(var i = 0;i<(box.length);i++){" +
									"if(box[i])box[i].style.display='none';" +
								"}" +
							"}" +
							"if(document.getElementsByClassName('video-area-bar').length>0){" +
								"var box=document.getElementsByClassName('video-area-bar');" +
								"for(var i = 0;i<(box.length);i++){" +
									"if(box[i])box[i].style.display='none';" +
								"}" +
							"}" +
							"if(document.getElementsByClassName('share')[0])document.getElementsByClassName('share')[0].style.display='none';" +
							"if(document.getElementsByClassName('share txt-change')[0])document.getElementsByClassName('share txt-change')[0].style.display='none';" +

							"if(document.getElementsByClassName('clearfix mgui-long3-list').length>0){" +
								"var sli=document.getElementsByClassName('clearfix mgui-long3-list');" +
								"if(sli[0].getElementsByTagName('li').length>0){" +
									"var coverbox=sli[0].getElementsByTagName('li');" +
									"for(var i = 0;i<(coverbox.length);i++){" +
										"if(coverbox[i].getElementsByClassName('ub-list').length>0){" +
											"var cover=coverbox[i].getElementsByClassName('ub-list');" +
											"if(cover[0].getElementsByClassName('ub-link').length>0){" +
												"var locked=cover[0].getElementsByClassName('ub-link');" +
												"if(locked[0].getElementsByClassName('ub-pic mg-stat mgui-size-246-346').length>0){" +
													"var loc=locked[0].getElementsByClassName('ub-pic mg-stat mgui-size-246-346');" +
													"if(loc[0].getElementsByClassName('tips').length>0){" +
														"var hou=loc[0].getElementsByClassName('tips');" +
														"if(hou[0])if(hou[0].style.display!='none')if(coverbox[i]){" +
															"coverbox[i].remove();}" +
													"}}}}}}}" +

							"}"; 			// 执行Javascript
			if(lastUrl == null && "http://m.fun.tv/#nav=93".contains("m.4399dmw.com")  ||
					(lastUrl != null && lastUrl.contains("m.4399dmw.com"))) {
				view.loadUrl(hideOther4399); 			// 执行Javascript
				view.loadUrl("javascript:setInterval(hideOther,100);"); 	// 定时执行Javascript
			}
			String hideOtherMGTV = "javascript:function hideOther() {" +
					"if(document.getElementsByClassName('go2back')[0])document.getElementsByClassName('go2back')[0].style.display='none';" +
					"if(document.getElementsByClassName('listicon')[0])document.getElementsByClassName('listicon')[0].style.display='none';" +
					"if(document.getElementsByClassName('mg-footer')[0])document.getElementsByClassName('mg-footer')[0].style.display='none';" +
					"if(document.getElementsByClassName('footer clearfix')[0])document.getElementsByClassName('footer clearfix')[0].style.display='none';" +
					"if(document.getElementsByClassName('show').length>0){" +
						"var inner=document.getElementsByClassName('show');" +
						"if(inner[0].getElementsByTagName('span').length>0){" +
							"var topb=inner[0].getElementsByTagName('span');" +
							"if(topb[0].getElementsByClassName('iconfont-v3 v3-arr-down').length>0){" +
								"var btn=topb[0].getElementsByClassName('iconfont-v3 v3-arr-down');" +
								"if(btn[0])btn[0].style.display='none';" +
							"}" +
						"}" +
					"}" +
					"if(document.getElementsByClassName('clearfix mgui-long3-list').length>0){" +
						"var sli=document.getElementsByClassName('clearfix mgui-long3-list');" +
						"if(sli[0].getElementsByTagName('li').length>0){" +
							"var coverbox=sli[0].getElementsByTagName('li');" +
							"for(var i = 0;i<(coverbox.length);i++){" +
								"if(coverbox[i].getElementsByClassName('ub-list').length>0){" +
									"var cover=coverbox[i].getElementsByClassName('ub-list');" +
									"if(cover[0].getElementsByClassName('ub-link').length>0){" +
										"var locked=cover[0].getElementsByClassName('ub-link');" +
										"if(locked[0].getElementsByClassName('ub-pic mg-stat mgui-size-246-346').length>0){" +
											"var loc=locked[0].getElementsByClassName('ub-pic mg-stat mgui-size-246-346');" +
											"if(loc[0].getElementsByClassName('tips').length>0){" +
												"var hou=loc[0].getElementsByClassName('tips');" +
												"if(hou[0])if(hou[0].style.display!='none')if(coverbox[i]){" +
													"coverbox[i].remove();}" +
											"}" +
										"}" +
									"}" +
								"}" +
							"}" +
						"}" +
					"}" +
					"if(document.getElementsByClassName('logo')[0])document.getElementsByClassName('logo')[0].style.display='none';" +
					"if(document.getElementsByClassName('nav-wrap')[0])document.getElementsByClassName('nav-wrap')[0].style.display='none';" +
					"if(document.getElementsByClassName('mgui-btn mgui-btn-nowelt')[0])document.getElementsByClassName('mgui-btn mgui-btn-nowelt')[0].style.display='none';" +
					"if(document.getElementsByClassName('bd clearfix')[0])document.getElementsByClassName('bd clearfix')[0].style.display='none';" +
					"if(document.getElementsByClassName('mg-down-btn')[0])document.getElementsByClassName('mg-down-btn')[0].style.display='none';" +
					"if(document.getElementsByClassName('mgui-card')[1])document.getElementsByClassName('mgui-card')[1].style.display='none';" +
					"if(document.getElementsByClassName('mgui-card')[2])document.getElementsByClassName('mgui-card')[2].style.display='none';" +
					"if(document.getElementsByClassName('mgui-list-title clearfix')[4])document.getElementsByClassName('mgui-list-title clearfix')[4].style.display='none';" +
					"if(document.getElementsByClassName('privilege-wrap swiper-video-list')[0])document.getElementsByClassName('privilege-wrap swiper-video-list')[0].style.display='none';" +
					"if(document.getElementsByClassName('privilege-btn')[0])document.getElementsByClassName('privilege-btn')[0].style.display='none';" +
					"if(document.getElementsByClassName('video-about mg-stat ')[0])document.getElementsByClassName('video-about mg-stat ')[0].style.display='none';" +
					"if(document.getElementsByClassName('video-comment')[0])document.getElementsByClassName('video-comment')[0].style.display='none';" +
					"if(document.getElementsByClassName('ad-time-area2').length>0){" +
						"var inner=document.getElementsByClassName('ad-time-area2');" +
						"if(inner[0].getElementsByTagName('div').length>0){" +
							"var topb=inner[0].getElementsByTagName('div');" +
							"if(topb[0].getElementsByClassName('mg-stat').length>0){" +
								"var btn=topb[0].getElementsByClassName('mg-stat');" +
								"if(btn[0])btn[0].style.display='none';" +
							"}" +
						"}"+
					"}"+
					"if(document.getElementsByClassName('video-btn-more')[0])document.getElementsByClassName('video-btn-more')[0].style.display='none';" +
					"if(document.getElementsByClassName('t1')[0])document.getElementsByClassName('t1')[0].style.display='none';" +
							"if(document.getElementsByClassName('btn-sx')[0])document.getElementsByClassName('btn-sx')[0].style.display='none';" +
							"if(document.getElementsByClassName('btn-rb')[0])document.getElementsByClassName('btn-rb')[0].innerHTML = '更新中试看10分钟';" +
					"if(document.getElementsByClassName('v-follower-info')[0])document.getElementsByClassName('v-follower-info')[0].style.display='none';" +
					"if(document.getElementsByClassName('ad-fixed-bar')[0])document.getElementsByClassName('ad-fixed-bar')[0].style.display='none';" +
					"if(document.getElementsByClassName('ad-banner').length>0){" +
						"var box=document.getElementsByClassName('ad-banner');" +
						"for(var i = 0;i<(box.length);i++){" +
							"if(box[i])box[i].style.display='none';" +
						"}" +
					"}" +
					"}" ;

			if(lastUrl == null && "http://m.fun.tv/#nav=93".contains("m.mgtv.com")  ||
					(lastUrl != null && lastUrl.contains("m.mgtv.com"))){
				view.loadUrl(hideOtherMGTV); 			// 执行Javascript
				view.loadUrl("javascript:setInterval(hideOther,100);"); 	// 定时执行Javascript
			}

			String hideOtherQigushi = "javascript:function hideOther() {" +
					"if(document.getElementsByClassName('logo')[0])document.getElementsByClassName('logo')[0].style.display='none';" +
					"if(document.getElementsByClassName('qd')[0])document.getElementsByClassName('qd')[0].style.display='none';" +
					"if(document.getElementsByClassName('widget widget_link')[0])document.getElementsByClassName('widget widget_link')[0].style.display='none';" +
					"if(document.getElementsByClassName('footer')[0])document.getElementsByClassName('footer')[0].style.display='none';" +
					"if(document.getElementById('cnzz_stat_icon_1279461489'))document.getElementById('cnzz_stat_icon_1279461489').style.display='none';" +
					"if(document.getElementsByClassName('goTop')[0])document.getElementsByClassName('goTop')[0].style.display='none';" +
					"if(document.getElementsByClassName('widget widget_tags')[0])document.getElementsByClassName('widget widget_tags')[0].style.display='none';" +
					"if(document.getElementsByClassName('article_up')[0])document.getElementsByClassName('article_up')[0].style.display='none';" +
					"if(document.getElementsByClassName('article_up')[1])document.getElementsByClassName('article_up')[1].style.display='none';" +
					"if(document.getElementsByClassName('fas')[0])document.getElementsByClassName('fas')[0].style.display='none';" +
					"if(document.getElementsByClassName('post_zan')[0])document.getElementsByClassName('post_zan')[0].style.display='none';" +
					"if(document.getElementsByClassName('article_down')[0])document.getElementsByClassName('article_down')[0].style.display='none';" +
					"if(document.getElementsByClassName('article_down')[1])document.getElementsByClassName('article_down')[1].style.display='none';" +
					"if(document.getElementById('qigushi_pl'))document.getElementById('qigushi_pl').style.display='none';" +
					"if(document.getElementsByClassName('tips')[0])document.getElementsByClassName('tips')[0].style.display='none';" +
					"if(document.getElementsByClassName('fancybox-container fancybox-show-toolbar fancybox-show-caption fancybox-is-open fancybox-can-swipe')[0])document.getElementsByClassName('fancybox-container fancybox-show-toolbar fancybox-show-caption fancybox-is-open fancybox-can-swipe')[0].style.display='none';" +
					"if(document.getElementsByClassName('story_list ').length>0){" +
						"var inner=document.getElementsByClassName('story_list ');" +
						"if(inner[0].getElementsByTagName('ul').length>0){" +
							"var topb=inner[0].getElementsByTagName('ul');" +
							"if(topb[0].getElementsByTagName('li').length>0){" +
								"var btn=topb[0].getElementsByTagName('li');" +
								"if(btn[2])btn[2].style.display='none';" +
								"if(btn[3])btn[3].style.display='none';" +
							"}" +
						"}" +
					"}" +
					"if(document.getElementsByClassName('fr')[0])document.getElementsByClassName('fr')[0].style.display='none';" +
					"if(document.getElementsByClassName('sdate')[0])document.getElementsByClassName('sdate')[0].style.display='none';" +
					"if(document.getElementsByClassName('play_content')[0])document.getElementsByClassName('play_content')[0].style.display='none';" +
					"if(document.getElementById('play_pl'))document.getElementById('play_pl').style.display='none';" +
					"if(document.getElementById('footer'))document.getElementById('footer').style.display='none';" +
					"if(document.getElementsByClassName('content-area').length>0){" +
						"var inner=document.getElementsByClassName('content-area');" +
						"if(inner[0].getElementsByTagName('main').length>0){" +
							"var topb=inner[0].getElementsByTagName('main');" +
							"if(topb[0].getElementsByClassName('post').length>0){" +
								"var btn=topb[0].getElementsByClassName('post');" +
								"if(btn[5])btn[5].style.display='none';" +
							"}" +
						"}" +
					"}" +
					"if(document.getElementsByClassName('allnav').length>0){" +
						"var box=document.getElementsByClassName('allnav');" +
						"if(box[0].getElementsByTagName('ul').length>0){" +
							"var sli=box[0].getElementsByTagName('ul');" +
							"if(sli[0].getElementsByTagName('li').length>0){" +
								"var coverbox=sli[0].getElementsByTagName('li');" +
								"if(coverbox[1].getElementsByTagName('a').length>0){" +
									"var cover=coverbox[1].getElementsByTagName('a');" +
									"if(cover[0].getElementsByTagName('p').length>0){" +
										"var locked=cover[0].getElementsByTagName('p');" +
										"if(locked[0]){" +
											"locked[0].innerHTML = '儿歌故事';" +
									"}}}}}}" +
					"if(document.getElementsByClassName('allnav').length>0){" +
							"var box=document.getElementsByClassName('allnav');" +
							"if(box[0].getElementsByTagName('ul').length>0){" +
								"var sli=box[0].getElementsByTagName('ul');" +
								"if(sli[0].getElementsByTagName('li').length>0){" +
									"var coverbox=sli[0].getElementsByTagName('li');" +
									"if(coverbox[2].getElementsByTagName('a').length>0){" +
										"var cover=coverbox[2].getElementsByTagName('a');" +
										"if(cover[0].getElementsByTagName('p').length>0){" +
											"var locked=cover[0].getElementsByTagName('p');" +
											"if(locked[0]){" +
												"locked[0].innerHTML = '动画视频';" +
							"}}}}}}" +
					"if(document.getElementsByClassName('post_share')[0])document.getElementsByClassName('post_share')[0].style.display='none';" +
					"if(document.getElementsByClassName('banquan')[0])document.getElementsByClassName('banquan')[0].style.display='none';" +
					"if(document.getElementsByClassName('post')[1])document.getElementsByClassName('post')[1].style.display='none';" +
					"if(document.getElementsByClassName('post')[2])document.getElementsByClassName('post')[2].style.display='none';" +
					"}";
			if(lastUrl == null && "http://m.fun.tv/#nav=93".contains("www.qigushi.com")  ||
					(lastUrl != null && lastUrl.contains("www.qigushi.com"))){
				view.loadUrl(hideOtherQigushi); 			// 执行Javascript
				view.loadUrl("javascript:setInterval(hideOther,100);"); 	// 定时执行Javascript
			}

			String hideOtherTuxiaobei = "javascript:function hideOther() {" +
					"if(document.getElementsByClassName('logo')[0])document.getElementsByClassName('logo')[0].style.display='none';" +
					"if(document.getElementsByClassName('swiper-container slideBox').length>0){" +
						"if(document.getElementsByClassName('conBox')[0])document.getElementsByClassName('conBox')[0].style.display='none';" +
					"}" +
					"if(document.getElementsByClassName('footer')[0])document.getElementsByClassName('footer')[0].style.display='none';" +
					"if(document.getElementsByClassName('menuCon mip-layout-nodisplay mip-element show').length>0){" +
						"var inner=document.getElementsByClassName('menuCon mip-layout-nodisplay mip-element show');" +
						"if(inner[0].getElementsByTagName('ul').length>0){" +
							"var topb=inner[0].getElementsByTagName('ul');" +
							"if(topb[0].getElementsByTagName('li').length>0){" +
								"var btn=topb[0].getElementsByTagName('li');" +
								"if(btn[5])btn[5].style.display='none';" +
							"}" +
						"}"+
					"}"+
					"if(document.getElementsByClassName('nav-list nav-box').length>0){" +
						"var inner=document.getElementsByClassName('nav-list nav-box');" +
						"if(inner[0].getElementsByClassName('items ').length>0){" +
							"var topb=inner[0].getElementsByClassName('items ');" +
							"if(topb[1].getElementsByTagName('a').length>0){" +
								"var btn=topb[1].getElementsByTagName('a');" +
								"if(btn[0])btn[0].innerHTML = '每天开心';" +
							"}" +
						"}" +
					"}"+
					"if(document.getElementsByClassName('app-download')[0])document.getElementsByClassName('app-download')[0].style.display='none';" +
					"if(document.getElementsByClassName('detail').length<=0){" +
						"if(document.getElementsByClassName('conBox')[2])document.getElementsByClassName('conBox')[2].style.display='none';" +
					"}"+
					"if(document.getElementsByClassName('detail').length>0){" +
						"if(document.getElementsByClassName('conBox')[3])document.getElementsByClassName('conBox')[3].style.display='none';" +
					"}"+
					"if(document.getElementsByClassName('video').length>0){" +
						"if(document.getElementsByTagName('div')[14])document.getElementsByTagName('div')[14].style.display='none';" +
					"}"+
					"if(document.getElementsByClassName('conBox').length>0){" +//推荐应用
						"var blocks=document.getElementsByClassName('conBox');" +
						"if(blocks[1]){" +
							"if(blocks[1].innerHTML.indexOf('推荐应用')>=0){" +
								"blocks[1].remove();" +
							"}" +
						"}" +
					"}"+
					"if(document.getElementsByClassName('conBox').length>0){" +
						"box=document.getElementsByClassName('conBox');" +
						"if(box[0].getElementsByClassName('title').length>0){" +
							"var portal=box[0].getElementsByClassName('title');" +
							"if(portal[0])portal[0].style.display='none';" +
						"}"+
					"}"+

					"}";
			if(lastUrl == null && "http://m.fun.tv/#nav=93".contains("www.tuxiaobei.com")  ||
					(lastUrl != null && lastUrl.contains("www.tuxiaobei.com"))){
				view.loadUrl(hideOtherTuxiaobei); 			// 执行Javascript
				view.loadUrl("javascript:setInterval(hideOther,100);"); 	// 定时执行Javascript
			}

			String hideOtherMigu = "javascript:function hideOther() {" +
					"if(document.getElementById('header'))document.getElementById('header').style.display='none';" +
					"if(document.getElementsByClassName('mask')[0])document.getElementsByClassName('mask')[0].style.display='none';" +
					"if(document.getElementsByClassName('swiper-slide mg-big-carousel--item swiper-slide-duplicate')[0])document.getElementsByClassName('swiper-slide mg-big-carousel--item swiper-slide-duplicate')[0].style.display='none';" +
					"if(document.getElementsByClassName('kandan_tab').length>0){" +
					"if(document.getElementsByClassName('label-04')[0])document.getElementsByClassName('label-04')[0].style.display='none';" +
					"}" +
					"if(document.getElementsByClassName('switch-header')[0])document.getElementsByClassName('switch-header')[0].style.display='none';" +
					"if(document.getElementsByClassName('label-04')[1])document.getElementsByClassName('label-04')[1].style.display='none';" +
					"if(document.getElementsByClassName('mg-big-carousel--item-icon').length>0){" +
					"var box=document.getElementsByClassName('mg-big-carousel--item-icon');" +
					"for(var i = 0;i<(box.length);i++){" +
					"if(box[i])box[i].style.display='none';" +
					"}" +
					"}" +
					"if(document.getElementsByClassName('mg-image-text--top-icon').length>0){" +
					"var box=document.getElementsByClassName('mg-image-text--top-icon');" +
					"for(var i = 0;i<(box.length);i++){" +
					"if(box[i])box[i].style.display='none';" +
					"}" +
					"}" +
					"if(document.getElementsByClassName('rank_img').length>0){" +
					"var box=document.getElementsByClassName('rank_img');" +
					"for(var i = 0;i<(box.length);i++){" +
					"if(box[i].getElementsByClassName('tip').length>0){" +
					"var right=box[i].getElementsByClassName('tip');" +
					"right[0].style.display='none';" +
					"}" +
					"}" +
					"}" +
					"if(document.getElementsByClassName('kandan_tab').length>0){" +
					"var box=document.getElementsByClassName('kandan_tab');" +
					"if(box[0].getElementsByClassName('tabs swiper-container swiper-container-horizontal swiper-container-free-mode swiper-container-android').length>0){" +
					"var sli=box[0].getElementsByClassName('tabs swiper-container swiper-container-horizontal swiper-container-free-mode swiper-container-android');" +
					"if(sli[0].getElementsByClassName('swiper-wrapper').length>0){" +
					"var coverbox=sli[0].getElementsByClassName('swiper-wrapper');" +
					"if(coverbox[0].getElementsByClassName('swiper-slide').length>0){" +
					"var cover=coverbox[0].getElementsByClassName('swiper-slide');" +
					"if(cover[0])cover[0].innerHTML = '重磅上新';" +
					"if(cover[1])cover[1].innerHTML = '人气热追';" +
					"if(cover[2])cover[2].innerHTML = '火热播出';" +
					"if(cover[3])cover[3].innerHTML = '最强经典';" +
					"}}}}" +
					"if(document.getElementsByClassName('mg-title mg-title--h1')[20])document.getElementsByClassName('mg-title mg-title--h1')[20].style.display='none';" +
					"if(document.getElementsByClassName('swiper-container m-slide-slider-img-08 swiper-container-horizontal swiper-container-android')[1])document.getElementsByClassName('swiper-container m-slide-slider-img-08 swiper-container-horizontal swiper-container-android')[1].style.display='none';" +
					"if(document.getElementsByClassName('header-box')[0])document.getElementsByClassName('header-box')[0].style.display='none';" +
					"if(document.getElementsByClassName('copyright')[0])document.getElementsByClassName('copyright')[0].style.display='none';" +
					"if(document.getElementsByClassName('open-app')[0])document.getElementsByClassName('open-app')[0].style.display='none';" +
					"if(document.getElementsByClassName('data-rate-01')[0])document.getElementsByClassName('data-rate-01')[0].style.display='none';" +
					"if(document.getElementsByClassName('max-rate-01')[0])document.getElementsByClassName('max-rate-01')[0].style.display='none';" +
					"if(document.getElementsByClassName('p-common')[0])document.getElementsByClassName('p-common')[0].style.display='none';" +
					"if(document.getElementsByClassName('p-common')[1])document.getElementsByClassName('p-common')[1].style.display='none';" +
					"if(document.getElementsByClassName('p-common')[2])document.getElementsByClassName('p-common')[2].style.display='none';" +
					"if(document.getElementsByClassName('group-item membercenterprivilege')[0])document.getElementsByClassName('group-item membercenterprivilege')[0].style.display='none';" +
					"if(document.getElementsByClassName('wrapper').length>0){" +
					"if(document.getElementsByClassName('group-item')[10])document.getElementsByClassName('group-item')[10].style.display='none';" +
					"if(document.getElementsByClassName('mg-title mg-title--h1')[0])document.getElementsByClassName('mg-title mg-title--h1')[0].style.display='none';" +
					"if(document.getElementsByClassName('tip tipCard')[0])document.getElementsByClassName('tip tipCard')[0].style.display='none';" +
					"}" +
					"if(document.getElementsByClassName('tidbits_trailers-01')[0])document.getElementsByClassName('tidbits_trailers-01')[0].style.display='none';" +
					"if(document.getElementsByClassName('guess-01')[0])document.getElementsByClassName('guess-01')[0].style.display='none';" +
					"if(document.getElementsByClassName('comment-01')[0])document.getElementsByClassName('comment-01')[0].style.display='none';" +
					"if(document.getElementsByClassName('login-contact')[0])document.getElementsByClassName('login-contact')[0].style.display='none';" +
					"if(document.getElementsByClassName('group-item')[7])document.getElementsByClassName('group-item')[7].style.display='none';" +
					"if(document.getElementsByClassName('labelWrap')[0])document.getElementsByClassName('labelWrap')[0].style.display='none';" +
					"if(document.getElementsByClassName('mg-bottom-right-cont')[0])document.getElementsByClassName('mg-bottom-right-cont')[0].style.display='none';" +
					"if(document.getElementsByClassName('mg-cover mg-cover-shadow').length>0){" +
					"var box=document.getElementsByClassName('mg-cover mg-cover-shadow');" +
					"if(box[0].getElementsByClassName('mg-trysee-duration').length>0){" +
					"var item=box[0].getElementsByClassName('mg-trysee-duration');" +
					"if(item[0].getElementsByTagName('span').length>0){" +
					"var xem=item[0].getElementsByTagName('span');" +
					"if(xem[0])" +
					"xem[0].innerHTML = '飞速更新中，敬请期待';" +

					"}}}" +
					"if(document.getElementsByClassName('mg-main-title')[0])document.getElementsByClassName('mg-main-title')[0].innerHTML = '飞速更新中，敬请期待';" +
					"if(document.getElementsByClassName('mg-center-btns')[0])document.getElementsByClassName('mg-center-btns')[0].style.display='none';" +
					"if(document.getElementsByClassName('mg-bottom-left-cont').length>0){" +
					"box=document.getElementsByClassName('mg-bottom-left-cont');" +
					"if(box[0].getElementsByTagName('span').length>0){" +
					"var portal=box[0].getElementsByTagName('span');" +
					"if(portal[0])" +
					"portal[0].innerHTML = '最新剧集预告';" +

					"}"+
					"}" +
					"if(document.getElementsByClassName('swiper-container swiper-container-episode swiper-container-horizontal swiper-container-free-mode swiper-container-android').length>0){" +
					"var box=document.getElementsByClassName('swiper-container swiper-container-episode swiper-container-horizontal swiper-container-free-mode swiper-container-android');" +
					"if(box[0].getElementsByClassName('swiper-wrapper').length>0){" +
					"var sliff=box[0].getElementsByClassName('swiper-wrapper');" +
					"if(sliff[0].getElementsByClassName('swiper-slide').length>0){" +
					"var sli=sliff[0].getElementsByClassName('swiper-slide');" +
					"for(var i = 0;i<(sli.length);i++){" +
					"if(sli[i].getElementsByClassName('item').length>0){" +
					"var coverbox=sli[i].getElementsByClassName('item');" +
					"if(coverbox[0].getElementsByTagName('div').length>0){" +
					"var cover=coverbox[0].getElementsByTagName('div');" +
					"if(cover[0].getElementsByClassName('tip tipCard').length>0){" +
					"var locked=cover[0].getElementsByClassName('tip tipCard');" +
					"if(locked[0])if(locked[0].style.display!='none')if(sli[i])sli[i].style.display='none';" +

					"}}}}}}}" +

					"if(document.getElementsByClassName('series').length>0){" +
					"var box=document.getElementsByClassName('series');" +
					"for(var i = 0;i<(box.length);i++){" +
					"if(box[i])box[i].style.display='none';" +
					"}" +
					"}" +
					"if(document.getElementsByClassName('bus-recommend')[0])document.getElementsByClassName('bus-recommend')[0].style.display='none';" +
					"if(document.getElementsByClassName('highlights-01')[0])document.getElementsByClassName('highlights-01')[0].style.display='none';" +
					"if(document.getElementsByClassName('gk-Info').length>0){" +
					"var box=document.getElementsByClassName('gk-Info');" +
					"for(var i = 0;i<(box.length);i++){" +
					"if(box[i])box[i].style.display='none';" +
					"}" +
					"}" +
					"if(document.getElementsByClassName('barrage-01').length>0){" +
					"if(document.getElementsByClassName('barrage-01')[0])document.getElementsByClassName('barrage-01')[0].style.display='none';" +
					"if(document.getElementsByClassName('label-04')[5])document.getElementsByClassName('label-04')[5].style.display='none';" +
					"if(document.getElementsByClassName('label-04')[6])document.getElementsByClassName('label-04')[6].style.display='none';" +
					"}" +
					"if(document.getElementsByClassName('imgcomp-wrap colum-img-wrap').length>0){" +
						"if(document.getElementsByClassName('tip tipCard').length>0){" +
							"var box=document.getElementsByClassName('tip tipCard');" +
							"for(var i = 0;i<(box.length);i++){" +
								"if(box[i])box[i].style.display='none';" +
							"}" +
						"}" +
					"}" +
					"if(document.getElementsByClassName('skip_advert')[0])document.getElementsByClassName('skip_advert')[0].innerHTML = '广告';" +
					"if(document.getElementsByClassName('go-to-app')[0])document.getElementsByClassName('go-to-app')[0].style.display='none';" +
					"if(document.getElementsByClassName('compChild big-static-img-01 undefined')[0])document.getElementsByClassName('compChild big-static-img-01 undefined')[0].style.display='none';" +
					"}";
			if(lastUrl == null && "http://m.fun.tv/#nav=93".contains("m.miguvideo.com")  ||
					(lastUrl != null && lastUrl.contains("m.miguvideo.com"))){
				view.loadUrl(hideOtherMigu); 			// 执行Javascript
				view.loadUrl("javascript:setInterval(hideOther,100);"); 	// 定时执行Javascript
			}

			String hideOtherQbaobei = "javascript:function hideOther() {" +
					"if(document.getElementsByClassName('layerdown')[0])document.getElementsByClassName('layerdown')[0].style.display='none';" +
					"if(document.getElementsByClassName('mask')[0])document.getElementsByClassName('mask')[0].style.display='none';" +
					"if(document.getElementsByClassName('mask').length>0){" +
					"var box=document.getElementsByClassName('mask');" +
					"for(var i = 0;i<(box.length);i++){" +
						"if(box[i])box[i].style.display='none';" +
					"}" +
					"}" +
					"if(document.getElementsByClassName('top').length>0){" +
					"var inner=document.getElementsByClassName('top');" +
					"if(inner[0].getElementsByClassName('d').length>0){" +
					"var topb=inner[0].getElementsByClassName('d');" +
					"if(topb[0].getElementsByTagName('a').length>0){" +
					"var btn=topb[0].getElementsByTagName('a');" +
					"if(btn[0])btn[0].style.display='none';" +
					"}" +
					"}" +
					"}" +
					"if(document.getElementsByClassName('top').length>0){" +
					"var inner=document.getElementsByClassName('top');" +
					"if(inner[0].getElementsByClassName('d').length>0){" +
					"var topb=inner[0].getElementsByClassName('d');" +
					"if(topb[0].getElementsByTagName('a').length>0){" +
					"var btn=topb[0].getElementsByTagName('a');" +
					"if(btn[1])btn[1].innerHTML = '儿童启蒙故事儿歌';" +
					"}" +
					"}" +
					"}" +
					"if(document.getElementsByClassName('top').length>0){" +
					"box=document.getElementsByClassName('top');" +
					"if(box[0].getElementsByClassName('m').length>0){" +
					"var portal=box[0].getElementsByClassName('m');" +
					"if(portal[0])portal[0].style.display='none';" +
					"}"+
					"}" +
					"if(document.getElementsByClassName('bar')[0])document.getElementsByClassName('bar')[0].style.display='none';" +
					"if(document.getElementsByClassName('dowbtn')[0])document.getElementsByClassName('dowbtn')[0].style.display='none';" +
					"if(document.getElementsByClassName('play_down').length>0){" +
					"var box=document.getElementsByClassName('play_down');" +
					"for(var i = 0;i<(box.length);i++){" +
					"if(box[i])box[i].style.display='none';" +
					"}" +
					"}" +
					"if(document.getElementsByClassName('openapp')[0])document.getElementsByClassName('openapp')[0].style.display='none';" +
					"if(document.getElementsByClassName('bar').length>0){" +
					"if(document.getElementsByClassName('two-col')[20])document.getElementsByClassName('two-col')[20].style.display='none';" +
					"if(document.getElementsByClassName('two-col')[21])document.getElementsByClassName('two-col')[21].style.display='none';" +
					"if(document.getElementsByClassName('two-col')[31])document.getElementsByClassName('two-col')[31].style.display='none';" +
					"if(document.getElementsByClassName('two-col')[33])document.getElementsByClassName('two-col')[33].style.display='none';" +
					"if(document.getElementsByClassName('two-col')[34])document.getElementsByClassName('two-col')[34].style.display='none';" +
					"if(document.getElementsByClassName('two-col')[35])document.getElementsByClassName('two-col')[35].style.display='none';" +
					"if(document.getElementsByClassName('two-col')[36])document.getElementsByClassName('two-col')[36].style.display='none';" +
					"if(document.getElementsByClassName('two-col')[38])document.getElementsByClassName('two-col')[38].style.display='none';" +
					"if(document.getElementsByClassName('two-col')[39])document.getElementsByClassName('two-col')[39].style.display='none';" +
					"if(document.getElementsByClassName('two-col')[40])document.getElementsByClassName('two-col')[40].style.display='none';" +
					"if(document.getElementsByClassName('two-col')[41])document.getElementsByClassName('two-col')[41].style.display='none';" +
					"}" +
					"if(document.getElementsByClassName('two-col').length>0){" +//按内容文字移除区块
					"var blocks=document.getElementsByClassName('two-col');" +
					"if(blocks[0]&&blocks[0].innerHTML.indexOf('宝宝都会唱的儿歌')>=0){" +
					"blocks[0].remove();" +
					"}" +
					"if(blocks[4]&&blocks[4].innerHTML.indexOf('列子寓言故事')>=0){" +
					"blocks[4].remove();" +
					"}" +
					"if(blocks[4]&&blocks[4].innerHTML.indexOf('寓言四则')>=0){" +
					"blocks[4].remove();" +
					"}" +
					"if(blocks[0]&&blocks[0].innerHTML.indexOf('宝宝的摇篮曲（中英结合）')>=0){" +
					"blocks[0].remove();" +
					"}" +
					"if(blocks[1]&&blocks[1].innerHTML.indexOf('山海经神话故事大全')>=0){" +
					"blocks[1].remove();" +
					"}" +
					"if(blocks[2]&&blocks[2].innerHTML.indexOf('古希腊神话故事')>=0){" +
					"blocks[2].remove();" +
					"}" +
					"if(blocks[2]&&blocks[2].innerHTML.indexOf('西方神话故事')>=0){" +
					"blocks[2].remove();" +
					"}" +
					"if(blocks[2]&&blocks[2].innerHTML.indexOf('有关火的神话故事')>=0){" +
					"blocks[2].remove();" +
					"}" +
					"if(blocks[1]&&blocks[1].innerHTML.indexOf('三字经儿歌')>=0){" +
					"blocks[1].remove();" +
					"}" +
					"if(blocks[2]&&blocks[2].innerHTML.indexOf('诗歌大全100首')>=0){" +
					"blocks[2].remove();" +
					"}" +
					"if(blocks[2]&&blocks[2].innerHTML.indexOf('现代儿童诗歌')>=0){" +
					"blocks[2].remove();" +
					"}" +
					"if(blocks[2]&&blocks[2].innerHTML.indexOf('写树的现代诗歌')>=0){" +
					"blocks[2].remove();" +
					"}" +
					"}" +
					"if(document.getElementsByClassName('uploadtips')[0])document.getElementsByClassName('uploadtips')[0].innerHTML = '没有更多内容了！';" +
					"if(document.getElementsByClassName('play').length>0){" +
					"if(document.getElementsByClassName('play_label')[0])document.getElementsByClassName('play_label')[0].style.display='none';" +
					"if(document.getElementsByClassName('re-tag')[0])document.getElementsByClassName('re-tag')[0].style.display='none';" +
					"}" +
					"}";
			if(lastUrl == null && "http://m.fun.tv/#nav=93".contains("m.qbaobei.com")  ||
					(lastUrl != null && lastUrl.contains("m.qbaobei.com"))){
				view.loadUrl(hideOtherQbaobei); 			// 执行Javascript
				view.loadUrl("javascript:setInterval(hideOther,100);"); 	// 定时执行Javascript
			}
		}
		//返回默认视频播放状态的图片
		@Override
		public Bitmap getDefaultVideoPoster() {
			if (defaultPoster == null) {
				defaultPoster= BitmapFactory.decodeResource( getResources(), R.drawable.videoicon);
			}
			return defaultPoster;
		}
		//返回加载时的页面
		@Override
		public View getVideoLoadingProgressView() 
		{
			return loadingView;
		}
		@Override
		public void onReceivedTitle(WebView view, String title) {
		}

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//强制为横屏  
			webView.setVisibility(View.GONE);//webview view隐藏
			if (customView != null) {
				callback.onCustomViewHidden();
				return;
			}
			videoContainer.addView(view);	// 得到视频画面VideoView外部的大View，显示到区域上
			customView = view;
			customViewCallback = callback;
			videoContainer.setVisibility(View.VISIBLE);
		}
		@Override
		public void onHideCustomView() {
			if (customView == null)
				return;
			hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
			customView.setVisibility(View.GONE);
			videoContainer.removeView(customView);	// 把全屏大图给移除
			customView = null;
			videoContainer.setVisibility(View.GONE);
			customViewCallback.onCustomViewHidden();	// 通知网页已退出全屏
			webView.setVisibility(View.VISIBLE);//webview view显示
		}
	}

	public class ResourceWebViewClient extends WebViewClient {

		// 拦截页面跳转
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			if (url.startsWith("https://jcyjzx.com/wwxx/1207ywsb.html")||
					url.startsWith("http://www.yygjuu.club/hmwwxx/")||
					url.startsWith("alipays:")||
					url.startsWith("qingtingfm://app:")) {
				return true;
			} else if (!url.startsWith("http:") && !url.startsWith("https:")) {     
			  
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					intent.addCategory(Intent.CATEGORY_BROWSABLE);
					intent.setComponent(null);
					intent.setSelector(null);
					startActivity(intent);
				} catch (Exception e) { 
				}
				return true;
			} 			// 此处回传false表示WebView内部处理此连接(即不另外处理)。
			return false;
		}

		@Nullable
		@Override
		public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
			String lowerCaseUrl = url.toLowerCase();
			WebResourceResponse response = null;

			currentUrl = lowerCaseUrl;

			if (UrlFilter.shouldReplaceImage(hostActivity, lowerCaseUrl)) {
				try {
					InputStream localCopy = hostActivity.getAssets().open(UrlFilter.replacementAsset);
					response = new WebResourceResponse("image/png", "UTF-8", localCopy);
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else if (UrlFilter.shouldBlock(hostActivity, lowerCaseUrl)) {
				response =  new WebResourceResponse(null, null, null);
			} else {
				response = super.shouldInterceptRequest(view, lowerCaseUrl);
			}
			return response;
		}
	}

	public String currentUrl;

	public boolean hasCustomView() {
		return (customView != null);
		
	}

	public void hideCustomView() {
		chromeClient.onHideCustomView();
	}

	public boolean handleBackKey(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) { 
			if (hasCustomView()) {
				hideCustomView();
				return true;
			} else if (webView.canGoBack()) {
				if (webView.getVisibility() != View.GONE) {
					WebBackForwardList webBackForwardList = webView.copyBackForwardList();
					String url = webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex()).getUrl();
					if (url.contains("tv.cctv.com/v/v3") || url.contains("tv.cctv.com/v/vs5") || url.contains("msite/prd/detail.html")) {
						backToHome = true;
						webView.loadUrl(webBackForwardList.getItemAtIndex(0).getUrl());
					} else {
						webView.goBack();
					}
				}
				return true;
			}else{
				// 退出提示框
				showQuitDialog();
				return true;
			}
		}
		return false;
	}

	public final void showQuitDialog() {
		// 将退出提示框的View添加到Dialog
		View quitView = getLayoutInflater().inflate(R.layout.quitdialog_layout, null);
		quitDialog = new QuitDialog(getActivity(), 0, 0, quitView, R.style.MyUsualDialog, new QuitDialog.OnDialogClickListener() {
			@Override
			public void onClick(View v) {
				int viewId = v.getId();
				if (viewId == R.id.textView_canel) {
					// 关闭
					quitDialog.cancel();
				}else if (viewId == R.id.textview_ok) {
					// 退出
					System.exit(0);
				}
			}
		});
		quitDialog.setCancelable(false);
		quitDialog.show();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		hostActivity = (MBVaTabActGHS) this.getActivity();
	}
}
