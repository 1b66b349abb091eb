/*
 * Shows a fullscreen WebView whose start address and tab bar come from a remote configuration
 * text. In onCreate, if a network is available, ThreadStart fetches that text on a background
 * thread and splits it on commas into `list`. It then signals the handler from getHandler, which
 * loads either the configured link or the default `url`. After that, init_allvalue sizes the bars
 * and builds the title tabs; tapping a tab or a dialog row loads that entry's link.
 * xWebChromeClient moves fullscreen video into `videoview` and, on every progress update, injects
 * scripts that hide page elements. A connectivity receiver and the banner ad callbacks toggle
 * prompts and the ad container.
 */
package kaixin4.xiaoshuo3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextPaint;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import app.webview.util.NetworkChecker;
import gdtong.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import yulue.erge002.R;

public class MainActivity extends Activity implements UnifiedBannerADListener {
	/**
	 * Message codes the timer task posts to `handler`: TIME_TICK after every one-second run,
	 * TIME_IS_UP once when the count reaches zero.
	 */
	private static final int MSG_WHAT_TIME_IS_UP = 1;// 当倒计时到达结束时间时发出该消息
	private static final int MSG_WHAT_TIME_TICK = 2;// 这是一个循环出现的消息，它用来日程表时间
	private AlertDialog alertDialog;
	private String getstr;
	private List<String> listlianjie_dialog=new ArrayList<String>();
	private List<String> listtitle_dialog=new ArrayList<String>();
	private List<String> list_dialog =new ArrayList<String>();
	/**
	 * Seconds left in the countdown; startTimer resets it to 300 whenever it builds a new task, so
	 * 300 one-second ticks span five minutes.
	 */
	private int allTimerCount=300;
	Handler handlerone;
	private AlertDialog.Builder builder;
	private IntentFilter intentFilter;
	String httpurl=null;
	private String[] parameter;
	/**
	 * Comma-split fields of the configuration text, filled by StringSplit. Index 0 is the top
	 * switch, 1 the top height in dp, 2 the bottom switch, 3 the bottom height in dp, and 4 a
	 * "top:bottom" text pair. Index 5 is the title count N, and indexes 6 to 6+2N-1 alternate
	 * title and link. Index 7 is therefore the first title's link, which ThreadStart uses as the
	 * start address.
	 */
	ArrayList<String> list = new ArrayList<String>();
	ArrayList<String> title_list=new ArrayList<String>();
	private TextView tv1;
	private TextView button1;
	private TextView button2;
	private TextView button3;
	private TextView button4;
	private TextView button5;
	/**
	 * Defaults used until init_allvalue replaces them with `list` entries 0 and 2.
	 */
	private int top_showturnoff=1,button_showturnoff=0;
	/**
	 * Bar heights in dp; init_allvalue converts them with Dp2Px before applying them to the layout
	 * params.
	 */
	private int top_hight=50,bottomhight=0;
	// 初始化标题所需要的成员变量
	private LinearLayout titleLayout = null;// 标题布局对象
	private Button topBar,centerBar;// 顶部栏和中间按钮
	private FrameLayout videoview;

	private WebView videowebview;

	private NetworkChange networkChange;
	/**
	 * Address passed to DMethod.getBlogNetDate together with REGEX in ThreadStart.
	 */
	final String CSDNURL = "http://blog.example/s/config_page.html";
	/**
	 * Fallback page, loaded when the configuration fetch fails or handleStr cannot cut out an
	 * address.
	 */
	private String url="http://m.kuaikanmanhua.com/";
	private String bottombutton_str="欢迎使用!";
	private String top_str="漫画大全";
	String[] bottontop_str=new String[2];
	private View xCustomView;
	private WebChromeClient.CustomViewCallback xCustomViewCallback;
	private xWebChromeClient xwebchromeclient;
	private int showAd_timer = 10;
	Button bottomButton;
	/**
	 * Non-greedy group that captures only the text between the two marker phrases, so a second
	 * marked block later in the page is not swallowed.
	 */
	final String REGEX = "魅漫2软件开始(.*?)魅漫2软件结束";
	/**
	 * Single timer shared by every countdown task; onDestroy cancels it, after which it cannot
	 * schedule again.
	 */
	private Timer timer = new Timer();
	private TimerTask timerTask = null;
	String arrayOfString[] = new String[1];
	TextView speak;
	PowerManager.WakeLock mWakeLock;
	Constants mgdt;
	/**
	 * 将url写入到handler中,去请求网址,获取FL,然后刷新视频网址1
	 */

	private void getHtmlSource() {
		// 请求网址而写入到handler中,获取FL
		MyTask mt = new MyTask(mHandler);

		// mHandler only reacts to messages whose `what` is 0, treating `obj.toString()` as the
		// page text handed to handleStr.
		String urll[] = new String[] { "http://blog.example/s/source_page.html" };

		mt.execute(urll);
	}

	/**
	 * 接收网页源码并交给handleStr处理
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				Log.e("----------------", msg.obj.toString());
				handleStr(msg.obj.toString());
			}
		}
	};

	/**
	 * 处理网址
	 * 
	 */
	private void handleStr(String outstr) {
		String head="\u00e7\u00ac\u2018\u00e8\u00af\ufffd?1\u00e8\u00bd\u00af\u00e4\u00bb\u00b6\u00ef\u00bf?????????????????????????????????\u00ef\u00bf?????????????????????????????????";
		String end="\u00e7\u00ac\u2018\u00e8\u00af\ufffd?1\u00e8\u00bd\u00af\u00e4\u00bb\u00b6\u00e7\u00bb\u201c\u00e6\u009d\ufffd?";
		try{
		int start = outstr.indexOf(head);// 获取开始标记的位置
		int over = outstr.indexOf(end);
		start=start+head.length();
		String ts = outstr.substring(start, over);

		// 下面即为,更新网址的地方
		videowebview.loadUrl("http://" + ts);
		}catch(Exception e){
			videowebview.loadUrl(url);
		}
	}

	/**
	 * 处理网址2
	 * 
	 */
	private void handleStr2(String outstr) {

		String head = "\u00e7\u00ac\u2018\u00e8\u00af\ufffd?1\u00e2\u20ac\ufffd?\ufffd\u00ef\u00bf\ufffd???";

		int start = outstr.indexOf(head);
	}

	private void initListener() {

	}

	/**
	 * 处理标题点击事件 Listener 对象
	 */
	View.OnClickListener titleClick = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			// Every child of titleLayout is a TitleView whose index was set by initTitle, so the
			// cast and the lookup line up.
			TitleView titleView = (TitleView) arg0;
			changeTitleState(titleView.getIndex());

			// Tab i's link sits at odd index 2i+1 of title_list; tab 2, for example, loads
			// title_list.get(5).
			videowebview.loadUrl("http://" + title_list.get(titleView.getIndex()*2+1));
			 Log.d("InterstitialAd", "InterstitialAd" +
			 titleView.getIndex());

		}

	};

	/**
	 * 根据title_list生成标题和对话框列表
	 */
	private void initTitle() {
		// 往滚动条中添加标题
		String[] titles = new String[title_list.size() / 2];

		// Integer division drops a trailing unpaired entry; 7 entries give 3 titles.
		int inde = 0;
		for (int i = 0; i < title_list.size() / 2; i++) {
			titles[i] = title_list.get(inde);
			inde = inde + 2;
		}
		// These dialog lists are appended to, not cleared, so a second call to initTitle adds
		// another copy of every title and link.
		inde = 0;
		for (int i = 0; i < title_list.size() / 2; i++) {
			listtitle_dialog.add(title_list.get(inde));
			inde = inde + 2;
		}
		 // Starting at 1 and stepping by 2 collects the links, so listlianjie_dialog position p
		 // pairs with listtitle_dialog position p.
		 inde = 1;
		for (int i = 0; i < title_list.size() / 2; i++) {
			listlianjie_dialog.add(title_list.get(inde));
			inde = inde + 2;
		}
		Log.d("InterstitialAd", "InterstitialAd" + titles.length);
		for (int i = 0; i < titles.length; i++) {
			TitleView titleView = new TitleView(this);
			titleView.setText(titles[i]);
			titleView.setTextSize(17);
			TextPaint tp = titleView.getPaint();
			tp.setFakeBoldText(true);
			titleView.setIndex(i);
			// Marking tab 0 as selected matches the start page, because ThreadStart loads list
			// index 7, which is the first title's link.
			if (i == 0) {// 默认第一个标题选中
				titleView.setSelectedState(1);

			}

			// Every tab shares one listener, which tells them apart by the index set above.
			titleView.setOnClickListener(titleClick);
			titleLayout.addView(titleView);
		}
	}

	/**
	 * 从视图中获取到所有的标题View对象，并有选中状态的标题变成未选择状态 参数：location,想要设置成选中标题
	 */
	private void changeTitleState(int location) {
		// Walks all tabs so exactly one ends in state 1 and the rest in state 0; a location
		// matching no tab leaves all of them unselected.
		for (int p = 0; p < titleLayout.getChildCount(); p++) {
			TitleView titleView = (TitleView) titleLayout.getChildAt(p);
			if (location == titleView.getIndex()) {
				titleView.setSelectedState(1);
			} else {
				titleView.setSelectedState(0);
			}
		}
	}

	/**
	 * 对话框中ListView的适配器
	 * 
	 */
	class MyAdapter extends BaseAdapter {
		private Context mContext;
		private List<String> mlist= new ArrayList<String>();

		public MyAdapter(Context context, List<String> list) {
			mContext = context;
			mlist =list;
			
		}

		@Override
		public int getCount() {
			return mlist.size();
		}

		@Override
		public Object getItem(int position) {
			return mlist.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup arg2) {
			ViewHolder holder;
			// A row is inflated only when the ListView has none to recycle; the holder stored in
			// the tag saves repeating findViewById on reused rows.
			if (convertView==null) {
				convertView=LayoutInflater.from(mContext).inflate(R.layout.rtu_item, null);
				holder=new ViewHolder();
				holder.name=convertView.findViewById(R.id.tv_name);
				convertView.setTag(holder);
			}else{
				holder=(ViewHolder) convertView.getTag();
			}
			holder.name.setText(listtitle_dialog.get(position));

			return convertView;
		}
		class ViewHolder{
			TextView name;
		} 

	}
	public void ShowDialog(){
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.formcommonlist, null);
		ListView myListView = layout.findViewById(R.id.formcustomspinner_list);
		// Rows are listed in the same order initTitle filled listlianjie_dialog, so the clicked
		// position indexes the matching link.
		MyAdapter adapter=new MyAdapter(MainActivity.this, listtitle_dialog);
		myListView.setAdapter(adapter);
		myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int positon, long id) {
				videowebview.loadUrl("http://" + listlianjie_dialog.get(positon));
				if (alertDialog!=null) {
					alertDialog.dismiss();
				}
			}
		});
		   //自定义dialog
		builder = new AlertDialog.Builder(this);
		builder.setView(layout);
		alertDialog = builder.create();
		alertDialog.show();
	}
	


	/**
	 * 这是一个自定义的webview的初始化
	 */
	@SuppressLint("NewApi")
	private void initwidget() {
		// Must run after setContentView, since every view here is looked up in the inflated
		// layout.
		videoview = findViewById(R.id.video_view);

		videowebview = findViewById(R.id.video_webview);
		topBar = findViewById(R.id.top_bar);
		titleLayout = findViewById(R.id.title_layout);

		videowebview.setVisibility(View.VISIBLE);

		WebSettings webseting = videowebview.getSettings();

		webseting.setBuiltInZoomControls(true);

		webseting.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

		webseting.setUseWideViewPort(true);
		webseting.setLoadWithOverviewMode(true);
		webseting.setSavePassword(true);
		webseting.setSaveFormData(true);
		webseting.setJavaScriptEnabled(true);

		webseting.setGeolocationEnabled(true);

		webseting.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");

		webseting.setDomStorageEnabled(true);
		webseting.setSupportZoom(false);
		// With no cache every page load goes to the network.
		webseting.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// onCreate later sets compatibility mode on the same settings, and because that runs
			// after initwidget, it is the mode that stays in effect.
			webseting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
		xwebchromeclient = new xWebChromeClient();
		videowebview.setWebChromeClient(xwebchromeclient);
		videowebview.setWebViewClient(new xWebViewClient() {
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				// tv1 and centerBar are looked up in onCreate after initwidget. This works because
				// page loads only begin from handler messages processed after onCreate returns.
				// Tapping centerBar then opens the network-settings dialog.
				tv1.setVisibility(View.VISIBLE);
				centerBar.setVisibility(View.VISIBLE);
				videowebview.setVisibility(View.GONE);
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// Cancelling stops the load of any page whose certificate fails, rather than
				// proceeding.
				handler.cancel();// 证书无效时不继续加载
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);

			}

		});

	}

	/**
	 * 非http/https链接交给其他应用打开
	 */
	public class xWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			Log.i("webviewtest", "shouldOverrideUrlLoading: " + url);
			boolean overrideFlag = false;
			// http and https links return false so the WebView loads them itself. Any other
			// scheme, such as "tel:123", is offered to other apps through ACTION_VIEW and returns
			// true so the WebView does not try it. A failure to start an app, for example when
			// none handles the scheme, is swallowed.
			if (!url.startsWith("http:") && !url.startsWith("https:")) {

				try {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					startActivity(intent);// 尝试用其他应用程序打开这个不能识别的URL协议
				} catch (Exception e) {
				}

				overrideFlag = true;
			}
			return overrideFlag;

		}
	}

	/**
	 * 视频播放功能
	 */
	public class xWebChromeClient extends WebChromeClient {

		/**
		 * Poster bitmap decoded once on first request and reused after that.
		 */
		private Bitmap xdefaltvideo;
		private View xprogressvideo;

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {

			if (islandport) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			} else {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
			videowebview.setVisibility(View.GONE);

			// 如果已有全屏视图，立即结束新的视图
			if (xCustomView != null) {
				callback.onCustomViewHidden();
				return;
			}

			videoview.addView(view);
			xCustomView = view;
			// The callback is kept so onHideCustomView can tell the WebView the fullscreen view
			// has gone.
			xCustomViewCallback = callback;
			videoview.setVisibility(View.VISIBLE);
		}

		@Override
		public void onHideCustomView() {

			// Guards against a hide with no shown view, which would otherwise call a null
			// callback.
			if (xCustomView == null) {

				return;
			}
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			xCustomView.setVisibility(View.GONE);
			videoview.removeView(xCustomView);
			xCustomView = null;
			videoview.setVisibility(View.GONE);
			// Notifying the callback after removing the view lets the WebView return the video to
			// its inline state.
			xCustomViewCallback.onCustomViewHidden();
			videowebview.setVisibility(View.VISIBLE);
		}

		// 视频播放的默认视频展示图
		@Override
		public Bitmap getDefaultVideoPoster() {
			if (xdefaltvideo == null) {
				xdefaltvideo = BitmapFactory.decodeResource(getResources(), R.drawable.videoicon);
			}
			return xdefaltvideo;
		}

		// 视频加载时进程loading
		@Override
		public View getVideoLoadingProgressView() {

			if (xprogressvideo == null) {
				LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
				xprogressvideo = inflater.inflate(R.layout.video_loading_progress, null);
			}
			return xprogressvideo;
		}

		// 设置页面title
		@Override
		public void onReceivedTitle(WebView view, String title) {
			 MainActivity.this.setTitle(title);
		}

		// 载入进度改变而触发，注入脚本隐藏页面元素
		@Override
		public void onProgressChanged(WebView view, int progress) {
			super.onProgressChanged(view, progress);
            // Runs on every progress update, so each page load re-injects all of these scripts
            // several times. Each script redefines the global hideOther and then either calls it
            // once or passes it to setInterval. Because setInterval receives the function value at
            // that moment, every interval keeps running the version defined just before it. These
            // intervals are not cleared here, so each progress event adds more.
            String javascripuak1 = "javascript:function hideOther() {document.getElementsByClassName('icon-return j-btn-return')[0].style.display='none';document.getElementsByClassName('history')[0].style.display='none';}";
            view.loadUrl(javascripuak1);
            view.loadUrl("javascript:hideOther();");
            String javascripuak2 = "javascript:function hideOther() {document.getElementsByClassName('header__port-default')[0].style.display='none';document.getElementsByClassName('header__home')[0].style.display='none';document.getElementsByClassName('header__record')[0].style.display='none';document.getElementsByClassName('column__header-collect')[0].style.display='none';document.getElementsByClassName('column__content-tip')[0].style.display='none';}";
            view.loadUrl(javascripuak2);
            view.loadUrl("javascript:hideOther();");
            // Hides each list item in the first 'column__content-charge' container whose first
            // link holds an <i> element, repeating every 100 ms so items added later are caught
            // too.
            String javascripuak3 = "javascript:function hideOther() {var obox=document.getElementsByClassName('column__content-charge');var lis=obox[0].getElementsByTagName('li');for(var i=0;i<lis.length;i++){var la=lis[i].getElementsByTagName('a');" +
                    "var sli=la[0].getElementsByTagName('i');if(sli[0])lis[i].style.display='none';}}";
            view.loadUrl(javascripuak3);
            view.loadUrl("javascript:setInterval(hideOther,100);");
            String javascripuak4 = "javascript:function hideOther() {document.getElementsByClassName('viewrecord__login')[0].style.display='none';}";
            view.loadUrl(javascripuak4);
            view.loadUrl("javascript:hideOther();");
            String javascripuak5 = "javascript:function hideOther() {document.getElementsByClassName('link__box')[0].style.display='none';}";
            view.loadUrl(javascripuak5);
            view.loadUrl("javascript:hideOther();");
            // Removes matching elements from the DOM instead of hiding them; the 500 ms repeat
            // deals with elements that appear after the first run.
            String javascripuak6 = "javascript:function hideOther() {var box=document.getElementsByClassName('header__home');for(var i = 0;i<(box.length);i++){box[0].remove();}}";
            view.loadUrl(javascripuak6);
            view.loadUrl("javascript:setInterval(hideOther,500);");
            String javascripuakk1 = "javascript:function hideOther() {document.getElementsByClassName('logo')[0].style.display='none';}";
            view.loadUrl(javascripuakk1);
            view.loadUrl("javascript:setInterval(hideOther,500);");
            String javascripuakk2 = "javascript:function hideOther() {document.getElementsByClassName('NE=a:fot')[0].style.display='none';}";
            view.loadUrl(javascripuakk2);
            view.loadUrl("javascript:setInterval(hideOther,500);");
            String javascripuakk3 = "javascript:function hideOther() {document.getElementsByClassName('bottom_mask_content')[0].style.display='none';}";
            view.loadUrl(javascripuakk3);
            view.loadUrl("javascript:setInterval(hideOther,500);");
            String javascripuakk4 = "javascript:function hideOther() {document.getElementById('_downloadAppPopupMask').style.display='none';document.getElementById('_downloadAppPopupLayer').style.display='none';}";
            view.loadUrl(javascripuakk4);
            view.loadUrl("javascript:setInterval(hideOther,500);");
            String javascripuakk5 = "javascript:function hideOther() {document.getElementsByClassName('btn_likeit off NPI=a:like,g:zh_CN_')[0].style.display='none';}";
            view.loadUrl(javascripuakk5);
            view.loadUrl("javascript:setInterval(hideOther,500);");
            String javascripuakk6 = "javascript:function hideOther() {document.getElementsByClassName('dsc')[0].style.display='none';}";
            view.loadUrl(javascripuakk6);
            view.loadUrl("javascript:hideOther();");
            String javascripua3 = "javascript:function hideOther() {var box=document.getElementsByClassName('HomeFooter');for(var i = 0;i<(box.length);i++){box[0].remove();}}";
            view.loadUrl(javascripua3);
            view.loadUrl("javascript:setInterval(hideOther,500);");
            String javascripua4 = "javascript:function hideOther() {var box=document.getElementsByClassName('logo');for(var i = 0;i<(box.length);i++){box[0].remove();}}";
            view.loadUrl(javascripua4);
            view.loadUrl("javascript:setInterval(hideOther,500);");
            String javascripua5 = "javascript:function hideOther() {var box=document.getElementsByClassName('ListContentTop');for(var i = 0;i<(box.length);i++){box[0].remove();}}";
            view.loadUrl(javascripua5);
            view.loadUrl("javascript:setInterval(hideOther,500);");
            String javascripua6 = "javascript:function hideOther() {var box=document.getElementsByClassName('reviewArea');for(var i = 0;i<(box.length);i++){box[0].remove();}}";
            view.loadUrl(javascripua6);
            view.loadUrl("javascript:setInterval(hideOther,500);");
            String javascripua7 = "javascript:function hideOther() {var box=document.getElementsByClassName('download-popup show');for(var i = 0;i<(box.length);i++){box[0].remove();}}";
            view.loadUrl(javascripua7);
            view.loadUrl("javascript:setInterval(hideOther,500);");
            String javascripua8 = "javascript:function hideOther() {document.getElementsByClassName('btns back')[0].style.display='none';}";
            view.loadUrl(javascripua8);
            view.loadUrl("javascript:hideOther();");
            // Index 4 targets the fifth 'kkPanel' element.
            String javascripua9 = "javascript:function hideOther() {document.getElementsByClassName('kkPanel')[4].style.display='none';}";
            view.loadUrl(javascripua9);
            view.loadUrl("javascript:hideOther();");
			// Inside one hideOther, a missing element makes its [0] undefined and the script
			// throws, so the remaining lines in that function are skipped on that run.
			String javascript = "javascript:function hideOther() {" +
                    "document.getElementsByClassName('float-download')[0].style.display='none';" +
                    "document.getElementsByClassName('logo')[0].style.display='none';" +
					"}";

			view.loadUrl(javascript);
				view.loadUrl("javascript:setInterval(hideOther,300);");
				String javascript01="javascript:function hideOther() {" +
						"document.getElementsByClassName('floor')[5].style.display='none';" +
						"}";
				view.loadUrl(javascript01);
				view.loadUrl("javascript:setInterval(hideOther,300);");
			String javascript011="javascript:function hideOther() {" +
					"document.getElementsByClassName('pc')[0].style.display='none';" +
					"document.getElementsByClassName('feedback')[0].style.display='none';" +
					"document.getElementsByClassName('char-img')[0].style.display='none';" +
					"}";
			view.loadUrl(javascript011);
			view.loadUrl("javascript:setInterval(hideOther,300);");
			String javascript1="javascript:function hideOther() {document.getElementsByClassName('other-item m-0')[0].style.display='none';" +
					"document.getElementsByClassName('user-fund-info')[0].style.display='none';" +
					"document.getElementsByClassName('other-item')[1].style.display='none';" +
					"document.getElementsByClassName('other-item')[2].style.display='none';}";
			view.loadUrl(javascript1);
			view.loadUrl("javascript:setInterval(hideOther,300);");
			String javascript5="javascript:function hideOther() {document.getElementsByClassName('nav-item')[3].style.display='none';" +
									"}";
			view.loadUrl(javascript5);
			view.loadUrl("javascript:setInterval(hideOther,300);");
			String javascript4="javascript:function hideOther() {document.getElementsByClassName('no-login-h')[0].style.display='none';" +
					"}";
			view.loadUrl(javascript4);
			view.loadUrl("javascript:setInterval(hideOther,300);");
			String javascript2="javascript:function hideOther() {" +
					"document.getElementsByClassName('ift-read_tab_share')[0].style.display='none';" +
					"document.getElementsByClassName('j-app-downloader')[0].style.display='none';" +
					"document.getElementsByClassName('itm J_ticket')[1].style.display='none';" +
					"document.getElementsByClassName('itm gift-btn J_gift')[0].style.display='none';" +
					"}";
            view.loadUrl(javascript2);
            view.loadUrl("javascript:setInterval(hideOther,300);");
			String javascript3="javascript:function hideOther() {" +
					"document.getElementsByClassName('itm J_ticket')[0].style.display='none';" +
					"document.getElementsByClassName('itm J_gift')[0].style.display='none';" +
					"}";
			view.loadUrl(javascript3);
			view.loadUrl("javascript:setInterval(hideOther,300);");
		}

	}

	/**
	 * 控制定时器在线程中进行开始
	 */
	private void startTimer() {
		// The null check keeps at most one task scheduled; a second call while it is running
		// changes nothing.
		if (timerTask == null) {
			allTimerCount = 300;
			// 构建定时器任务
			timerTask = new TimerTask() {
				@Override
				public void run() {
					// Runs on the Timer's own thread, so the UI is reached only by posting
					// messages to `handler`.
					allTimerCount--;

					handler.sendEmptyMessage(MSG_WHAT_TIME_TICK);

					if (allTimerCount <= 0) {
						handler.sendEmptyMessage(MSG_WHAT_TIME_IS_UP);
						// Cancelling from inside run is allowed and stops further runs; clearing
						// the field lets startTimer build a fresh task.
						stopTimer();
					}
				}
			};
			// 以秒为单位执行任务
			timer.schedule(timerTask, 1 * 1000, 1 * 1000);
		}
	}

	/**
	 * 控制定时器在线程中进行结束
	 */
	private void stopTimer() {

		if (timerTask != null) {
			// Nulling the field is what allows startTimer to schedule again later.
			timerTask.cancel();
			timerTask = null;
		}

	}

	/**
	 * 使用Handler在主线程中进行相关执行
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case MSG_WHAT_TIME_IS_UP:
				break;
			case MSG_WHAT_TIME_TICK:
				break;
			}

		};
	};
	private Boolean islandport = true;

	public void hideCustomView() {
		// Delegates to the chrome client so the state cleared there is the one onKeyDown checks
		// through inCustomView.
		xwebchromeclient.onHideCustomView();
	}

	public boolean inCustomView() {
		return (xCustomView != null);
	}

	public int Dp2Px(Context context, float dp) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel: at density 1.5, 45 dp gives
		// 67.5 + 0.5, which becomes 68 px.
		return (int) (dp * scale + 0.5f);
	}

	/**
	 * * 初始化开关的所有值 *
	 */
	public void init_allvalue() {
		// An empty `list` means the configuration fetch produced nothing, so only the fallback
		// branch runs.
		if (list.size() > 0) {
			try{
			top_showturnoff = Integer.parseInt(list.get(0));
			button_showturnoff = Integer.parseInt(list.get(2));
			top_hight= Integer.parseInt(list.get(1));
			bottomhight= Integer.parseInt(list.get(3));
			// "A:B" splits into top text "A" and bottom text "B". Text without a colon makes index
			// 1 out of range, which the catch handles.
			bottontop_str=list.get(4).split(":");
			bottombutton_str=bottontop_str[1];
			top_str=bottontop_str[0];
			
			// The cast assumes both bars sit directly in a RelativeLayout.
			RelativeLayout.LayoutParams layoutParams =(RelativeLayout.LayoutParams) bottomButton.getLayoutParams();
			layoutParams.height=Dp2Px(this.getApplication(), bottomhight);//这里是指定相应的高度
			bottomButton.setLayoutParams(layoutParams);
			RelativeLayout.LayoutParams layoutParams1 =(RelativeLayout.LayoutParams) topBar.getLayoutParams();
			layoutParams1.height=Dp2Px(this.getApplication(), top_hight);//这里是指定相应的高度
			topBar.setLayoutParams(layoutParams1);
			// 初始化界面标题
			int title_num=Integer.parseInt(list.get(5));
			 // With title_num 3, j runs from 6 to 11 and copies six alternating title and link
			 // entries.
			 for(int j=6;j<title_num*2+6;j++){
				 title_list.add(list.get(j));
			 }

			if (topBar != null) {
				if (top_showturnoff == 0) {
					topBar.setVisibility(View.GONE);

				} else {
					topBar.setVisibility(View.GONE);
					topBar.setText("动画");
				}
			}
			if (bottomButton != null) {
				if (button_showturnoff == 0) {

					bottomButton.setVisibility(View.GONE);

				} else {
					bottomButton.setVisibility(View.GONE);
					bottomButton.setText("欢迎使用");
				}
			}
			initTitle();
			}catch(NumberFormatException | IndexOutOfBoundsException e){
				e.printStackTrace();
			}
		} else {
			if (top_showturnoff == 0) {
				bottomButton.setVisibility(View.GONE);
				topBar.setVisibility(View.GONE);

			} else {
				bottomButton.setVisibility(View.GONE);
				topBar.setVisibility(View.GONE);

			}
		}
	}

	/**
	 * 字符串分隔的类
	 * 
	 * @param str
	 */
	public void StringSplit(String str, String data[], String y) {
		// String.split treats y as a regular expression and drops trailing empty pieces, so
		// "1,50,0,,," adds three entries. Pieces are appended to the shared `list` without
		// clearing it.
		String arrayOfString[] = str.split(y);
		for (String s : arrayOfString) {
			list.add(s);
			System.out.println(s);
		}
	}
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 带上电池耗完标记, 亮屏模式; 防止手机休眠

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 应用运行时，表示应用不被系统锁定；也就是系统不休眠

		// requestWindowFeature has to come before setContentView; Android throws if features are
		// requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);// 去掉信息栏

		setContentView(R.layout.activity_main);
		initwidget();
		initListener();

		// 网络监听
		intentFilter = new IntentFilter();
		// Registered here and unregistered in onDestroy, so the receiver's lifetime matches the
		// activity's.
		intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		networkChange = new NetworkChange();
		this.registerReceiver(networkChange, intentFilter);

		bottomButton = findViewById(R.id.bottom_button);
		centerBar = findViewById(R.id.center_bar);
		// bottomButton is assigned only here, after initwidget, and init_allvalue relies on it
		// being set by the time the config handler runs.
		bottomButton.setText(bottombutton_str);

		bottomButton.setVisibility(View.GONE);
		topBar.setVisibility(View.GONE);

		tv1 = findViewById(R.id.tv1);

		tv1.setVisibility(View.GONE);
		centerBar.setVisibility(View.GONE);

		centerBar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				setNetworkMethod1(MainActivity.this);
			}
		});

		PowerManager manager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		mWakeLock = manager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
		// This acquire is released straight away, leaving the count balanced for the acquire in
		// onResume and the release in onPause.
		mWakeLock.acquire();// 申请设备电源锁
		mWakeLock.release();// 释放设备电源锁
		bannerContainer = this.findViewById(R.id.bannerContainer);
		// getBanner attaches the view to bannerContainer, so the container must be looked up
		// first.
		this.getBanner().loadAD();
		Message msgText = handler.obtainMessage(0);  
		// 1000*60*15 is 900,000 ms, so the empty message arrives fifteen minutes later.
		handler.sendMessageDelayed(msgText, 1000*60*15); 
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// 允许混合内容（兼容模式）
			videowebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}
		// The handler is built here on the main thread, so its handleMessage runs there even
		// though ThreadStart posts to it from a background thread.
		if (NetworkChecker.isNetworkAvailable(this)) {
			handlerone=getHandler();
			ThreadStart();
		}

		
	}
	ViewGroup bannerContainer;
	UnifiedBannerView bv;
	String posId;
    private UnifiedBannerView getBanner(){
        // 这里的BannerView可以复用，不必每次都重新创建
    	
        String posid = "YOUR_POS_ID";
        // The existing banner is reused when the position id is unchanged; on the first call bv is
        // null, so the null posId is never compared.
        if(this.bv !=null && this.posId.equals(posid)){
            return this.bv;
        }
        if (this.bv!=null){
            // A banner for a different id is removed and destroyed before the replacement is
            // added, so only one sits in the container.
            this.bannerContainer.removeView(this.bv);
            this.bv.destroy();
        }
        this.posId = posid;
        this.bv = new UnifiedBannerView(this, "YOUR_APP_ID", posid, this);
        this.bannerContainer.addView(bv, getUnifiedBannerLayoutParams());
        return this.bv;
    }
    
    
    /**
     * @return 广告条view组件的布局
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();  
        getWindowManager().getDefaultDisplay().getSize(screenSize);  
        // The banner height is the screen width divided by 6.4; a 1080 px wide screen gives
        // 168.75, which rounds to 169 px.
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x/6.4f));
    }
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (this.bv!=null)
			this.bv.destroy();
		unregisterReceiver(networkChange);
		// Cancelling ends the timer thread; this activity instance cannot schedule tasks on it
		// afterwards.
		timer.cancel();
	}

	public void setNetworkMethod(final Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// The dialog cannot be dismissed by back or an outside tap, so one of the two buttons must
		// be chosen, and both end the activity.
		builder.setCancelable(false);
		// 设置提示框的标题
		builder.setTitle(R.string.title).
				// 设置提示框的消息
				setMessage(R.string.action_settings).
				// 设置提示框的按钮
				setPositiveButton("设置", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = null;
						// Above API 10 the public wireless-settings action is used; on older
						// versions the settings component is named directly.
						if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
							intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
						} else {
							intent = new Intent();
							ComponentName component = new ComponentName("com.android.settings",
									"com.android.settings.WirelessSettings");
							intent.setComponent(component);
							intent.setAction("android.intent.action.VIEW");
						}
						context.startActivity(intent);
						finish();

					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						finish();
					}

				}).show();
	}

	/**
	 * Same dialog as setNetworkMethod, reached from the centerBar shown after a page load error.
	 */
	public void setNetworkMethod1(final Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setCancelable(false);
		// 设置提示框的标题
		builder.setTitle(R.string.title).
				// 设置提示框的消息
				setMessage(R.string.action_settings).
				// 设置提示框的按钮
				setPositiveButton("设置", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = null;

						// 判断手机系统的版本 即API大于10 就是3.0或以上版本

						if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
							intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
						} else {
							intent = new Intent();
							ComponentName component = new ComponentName("com.android.settings",
									"com.android.settings.WirelessSettings");
							intent.setComponent(component);
							intent.setAction("android.intent.action.VIEW");
						}
						context.startActivity(intent);
						finish();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						finish();
					}

				}).show();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with the release in onPause, so the lock is held only while the activity is in
		// the foreground.
		mWakeLock.acquire();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mWakeLock.release();
	}

	// 新建一个线程用来获取网址
	private void ThreadStart() {
		new Thread() {
			public void run() {
				Message msg = new Message();
				try {
					// Runs off the main thread because it fetches over the network; getstr is then
					// split into `list`.
					getstr = DMethod.getBlogNetDate(CSDNURL, REGEX);
							StringSplit(getstr, parameter, ",");
							// A list with fewer than eight entries makes get(7) throw, and the
							// catch reports failure with what -1.
							if (list.get(7) != null) {
								httpurl = list.get(7);
							}
							if (httpurl == null) {
								msg.what = -1;

							} else {
								msg.what = 0;
							}
				} catch (Exception e) {
					e.printStackTrace();
					msg.what = -1;
				}
				// The message is sent on every path, so the UI handler always runs init_allvalue
				// after one fetch attempt.
				handlerone.sendMessage(msg);

			}

		}.start();
	}

	// 获得handler,处理UI界面
	private Handler getHandler() {
		return new Handler() {
			public void handleMessage(Message msg) {
				if (msg.what < 0) {
					videowebview.loadUrl(url);
				} else {
					Log.i("httpurl", "shouldOverrideUrlLoading: " + httpurl);
					videowebview.loadUrl("http://" + httpurl);

					//保存state,看是否存在
					SharedPreferences share = getSharedPreferences("yemian", MODE_PRIVATE);
					SharedPreferences.Editor editor = share.edit();
					editor.putString("status1", list.get(0));
					editor.commit();
				}
				// Called after both outcomes, so an empty `list` still reaches init_allvalue's
				// fallback branch.
				init_allvalue();
			}

		};

	}

	private void initListview() {


	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first closes fullscreen video, then steps back through WebView history, and only
		// then blanks the page and finishes. While the WebView is hidden by the error view, back
		// is consumed without navigating.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			if (inCustomView()) {
				hideCustomView();
				return true;
			} else if (videowebview.canGoBack()) {
				if (videowebview.getVisibility() == View.GONE) {
					return true;
				} else {
					videowebview.goBack();
					return true;
				}
			} else {
				// Loading a blank page before finishing stops the current page's playback and
				// scripts.
				videowebview.loadUrl("about:blank");
				finish();
				Log.i("testwebview", "===>>>2");
				return false;
			}
		}
		return false;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		Log.i("testwebview", "=====<<<  onConfigurationChanged  >>>=====");
		super.onConfigurationChanged(newConfig);
		// The banner is resized to the new screen width on rotation, using the same 6.4 ratio.
		if (this.bv!=null)
			this.bv.setLayoutParams(this.getUnifiedBannerLayoutParams());
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

			Log.i("webview", "   \u00e7\u017d\u00b0\u00e5\u0153\u00a8\u00e6\u02dc\u00af\u00e6\u00a8\u00aa\u00ef\u00bf?????????????????????????????????1");
			// islandport records the orientation the activity last received.
			islandport = false;
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

			Log.i("webview", "   \u00e7\u017d\u00b0\u00e5\u0153\u00a8\u00e6\u02dc\u00af\u00e7\u00ab\u2013\u00ef\ufffd??????????????????????????????????1");
			islandport = true;
		}

	}
	@Override
	public void onNoAD(AdError arg0) {
		// The container is hidden when no ad is delivered and shown again by onADReceive.
		this.bannerContainer.setVisibility(View.GONE);
		
	}
	@Override
	public void onADReceive() {
		this.bannerContainer.setVisibility(View.VISIBLE);
	}
	@Override
	public void onADExposure() {
		
	}


	@Override
	public void onADClosed() {
		
	}


	@Override
	public void onADClicked() {
		
	}


	@Override
	public void onADLeftApplication() {
		
	}


	@Override
	public void onADOpenOverlay() {
		
	}


	@Override
	public void onADCloseOverlay() {
		
	}


	/**
	 * 网络变化时若已无网络，提示去设置网络
	 */
	class NetworkChange extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Each broadcast that finds no network opens a new settings dialog.
			if (!NetworkChecker.isNetworkAvailable(context)) {
				setNetworkMethod(MainActivity.this);
			}
		}
	}

	class Listener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
		}
	}
}
