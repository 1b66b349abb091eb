package app.webview;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;

import app.webview.util.ConfigReader;
import yulue.erge002.QuitDialog;
import yulue.erge002.MBVaTabActGHS;
import yulue.erge002.R;

public class WebFragment extends Fragment {
    public WebView webView;
    public QuitDialog quitDialog;
    public String pageUrl = null;

    public String currentUrl;
    public int orientationMode = 1;
    public boolean redirectedToPrevious = false;

    public VideoChromeClient client;
    public Boolean fullscreenAllowed = true;
    public View customView;
    public FrameLayout videoContainer;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public MBVaTabActGHS hostActivity;

    public WebFragment() {
    }

    public class VideoChromeClient extends WebChromeClient {
        public Bitmap defaultPoster;
        public View loadingView;

        @Override
        public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
            Toast.makeText(hostActivity, message, Toast.LENGTH_LONG).show();
            jsResult.confirm();
            return true;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback viewCallback) {
            hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            webView.setVisibility(View.GONE);
            if (customView != null) {
                viewCallback.onCustomViewHidden();
                return;
            }
            videoContainer.addView(view);
            customView = view;
            customViewCallback = viewCallback;
            videoContainer.setVisibility(View.VISIBLE);
        }

        @Override
        public void onHideCustomView() {

            if (customView == null) {
                // not full screen
                return;
            }
            hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            customView.setVisibility(View.GONE);
            videoContainer.removeView(customView);
            customView = null;
            videoContainer.setVisibility(View.GONE);
            customViewCallback.onCustomViewHidden();
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            if (defaultPoster == null) {
                defaultPoster = BitmapFactory.decodeResource(getResources(), R.drawable.videoicon);
            }
            return defaultPoster;
        }

        @Override
        public View getVideoLoadingProgressView() {
            return loadingView;
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
        }

        @Override
        public void onProgressChanged(WebView webView, int progress) {
            super.onProgressChanged(webView, progress);
            // the fun.tv page stands in when no page URL is set
            String url = pageUrl != null ? pageUrl : "http://m.fun.tv/#nav=93";
            if(url.contains("m.fun.tv")){
                String hideOtherFunTv = "javascript:function hideOther" +
                        "() {if(document.getElementsByClassName('g-hd')[0])document.getElementsByClassName('g-hd')[0].style.display='none';" +
                        "if(document.getElementsByClassName('g-nav')[0])document.getElementsByClassName('g-nav')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-a-banner-wrap f-mgb')[0])document.getElementsByClassName('m-a-banner-wrap f-mgb')[0].style.display='none';" +
                        "if(document.getElementsByClassName('g-ft m-footer')[0])document.getElementsByClassName('g-ft m-footer')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-see-all-btn z-2')[0])document.getElementsByClassName('m-see-all-btn z-2')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-gotop z-10')[0])document.getElementsByClassName('m-gotop z-10')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-gotop z-10').length>0){" +
                        "var box=document.getElementsByClassName('m-gotop z-10');" +
                        "for(var i = 0;i<(box.length);i++){" +                                  //循环检索每一个box
                        "if(box[0])" +
                        "{box[0].remove();}" +
                        "}}"+
                        "if(document.getElementsByClassName('g-ban-client z-app-head hidden')[0])document.getElementsByClassName('g-ban-client z-app-head hidden')[0].style.display='none';" +
                        "if(document.getElementsByClassName('v-torr-grid v-torr-fixed').length>0){" +
                        "var box=document.getElementsByClassName('v-torr-grid v-torr-fixed');" +
                        "if(box[0].getElementsByClassName('j-item torr-item').length>0){" +
                        "var sli=box[0].getElementsByClassName('j-item torr-item');" +
                        "for(var i = 0;i<(sli.length);i++){" +                                  //循环检索每一个box
                        "if(sli[i].getElementsByTagName('a').length>0)" +
                        "{var coverbox=sli[i].getElementsByTagName('a');" +
                        "if(coverbox[0].getElementsByClassName('ico-vip').length>0)" +
                        "{var cover=coverbox[0].getElementsByClassName('ico-vip');" +
                        "if(cover[0])" +
                        "if(cover[0].style.display!='none')" +
                        "if(sli[i]){" +
                        "sli[i].remove();" +
                        "}}}}}}"+
                        "if(document.getElementsByClassName('j-torr-wrap j-torr-swipe v-torr-grid').length>0){" +
                        "var box=document.getElementsByClassName('j-torr-wrap j-torr-swipe v-torr-grid');" +
                        "if(box[0].getElementsByClassName('j-item torr-item').length>0){" +
                        "var sli=box[0].getElementsByClassName('j-item torr-item');" +
                        "for(var i = 0;i<(sli.length);i++){" +                                  //循环检索每一个box
                        "if(sli[i].getElementsByTagName('a').length>0)" +
                        "{var coverbox=sli[i].getElementsByTagName('a');" +
                        "if(coverbox[0].getElementsByClassName('ico-vip').length>0)" +
                        "{var cover=coverbox[0].getElementsByClassName('ico-vip');" +
                        "if(cover[0])" +
                        "if(cover[0].style.display!='none')" +
                        "if(sli[i]){" +
                        "sli[i].remove();" +
                        "}}}}}}"+

                        "if(document.getElementsByClassName('pic').length>0){" +             //获取专辑缩略图
                        "var box=document.getElementsByClassName('pic');" +
                        "for(var i = 0;i<(box.length);i++){" +
                        "if(box[i].getElementsByClassName('ico-vip').length>0)" +     //判断是否存在VIP标志
                        "{var right=box[i].getElementsByClassName('ico-vip');" +
                        "right[0].style.display='none';}}}" +

                        "if(document.getElementsByClassName('pic').length>0){" +             //获取专辑缩略图
                        "var box=document.getElementsByClassName('pic');" +
                        "for(var i = 0;i<(box.length);i++){" +
                        "if(box[i].getElementsByClassName('ico-topic').length>0)" +     //判断是否存在TOPIC标志
                        "{var right=box[i].getElementsByClassName('ico-topic');" +
                        "right[0].style.display='none';}}}" +

                        "if(document.getElementsByClassName('hot-info')[0])" +
                        "document.getElementsByClassName('hot-info')[0].style.display='none';" +

                        "if(document.getElementsByClassName('vip-tip').length>0)" +
                        "{box=document.getElementsByClassName('vip-tip');" +
                        "if(box[0].getElementsByTagName('p').length>0)" +
                        "{var portal=box[0].getElementsByTagName('p');" +
                        "if(portal[0])" +
                        "portal[0].innerHTML='飞速更新中，敬请期待！';}}" +

                        "if(document.getElementsByClassName('p-btn')[0])" +
                        "document.getElementsByClassName('p-btn')[0].style.display='none';" +
                        "if(document.getElementsByClassName('m-h5v-login')[0])" +
                        "document.getElementsByClassName('m-h5v-login')[0].style.display='none';" +
                        "if(document.getElementsByClassName('btn time-wrap')[0])" +
                        "document.getElementsByClassName('btn time-wrap')[0].style.display='none';" +
                        "if(document.getElementsByClassName('tool j-report').length>0)" +
                        "{var box=document.getElementsByClassName('tool j-report');" +
                        "for(var i = 0;i<(box.length);i++){" +
                        "if(box[i])" +
                        "box[i].style.display='none';}}" +
                        "if(document.getElementById('mplay-third-ad'))" +
                        "document.getElementById('mplay-third-ad').style.display='none'"+


                        "}";
                webView.loadUrl(hideOtherFunTv);
                webView.loadUrl("javascript:setInterval(hideOther,100);");
            }
            if(url.contains("m.4399dmw.com")){
                String hideOther4399 = "javascript:function hideOther" +
                        "() {if(document.getElementsByClassName('ui-anime-mobile-nav__logo')[0])document.getElementsByClassName('ui-anime-mobile-nav__logo')[0].style.display='none';" +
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
                                "if(box[i])" +
                                    "box[i].style.display='none';" +
                            "}"+
                        "}"+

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
                            "if(box[0].getElementsByClassName('btn').length>0)" +
                            "{var portal=box[0].getElementsByClassName('btn');" +
                            "if(portal[0])portal[0].style.display='none';}" +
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
                                "if(box[0])box[0].style.display='none';"+
                            "}"+
                        "}"+
                        "if(document.getElementsByClassName('mgui-list-title clearfix')[2])document.getElementsByClassName('mgui-list-title clearfix')[2].style.display='none';" +
                        "if(document.getElementsByClassName('mgui-list-title clearfix')[3])document.getElementsByClassName('mgui-list-title clearfix')[3].style.display='none';" +
                        "if(document.getElementsByClassName('mgui-list-title clearfix')[4])document.getElementsByClassName('mgui-list-title clearfix')[4].style.display='none';" +
                        "if(document.getElementsByClassName('mgui-list-title clearfix')[5])document.getElementsByClassName('mgui-list-title clearfix')[5].style.display='none';" +

                        "if(document.getElementsByClassName('privilege-wrap swiper-video-list').length>0){" +
                            "var box=document.getElementsByClassName('privilege-wrap swiper-video-list');" +
                            "for(var i = 0;i<(box.length);i++){" +
                                "if(box[0])" +
                                    "box[0].style.display='none';"+
                            "}"+
                        "}"+

                        "if(document.getElementsByClassName('privilege-btn').length>0){" +
                            "var box=document.getElementsByClassName('privilege-btn');" +
                            "for(var i = 0;i<(box.length);i++){" +
                                "if(box[0])" +
                                    "box[0].style.display='none';"+
                            "}"+
                        "}"+

                        "if(document.getElementsByClassName('t1')[0])document.getElementsByClassName('t1')[0].style.display='none';" +
                        "if(document.getElementsByClassName('btn-sx')[0])document.getElementsByClassName('btn-sx')[0].style.display='none';" +
                        "if(document.getElementsByClassName('btn-rb')[0])document.getElementsByClassName('btn-rb')[0].innerHTML='更新中试看10分钟';" +

                        "if(document.getElementsByClassName('ad-time-area2').length>0){" +
                            "var inner=document.getElementsByClassName('ad-time-area2');" +
                            "if(inner[0].getElementsByTagName('div').length>0){" +
                                "var topb=inner[0].getElementsByTagName('div');" +
                                "if(topb[0].getElementsByClassName('mg-stat').length>0){" +
                                    "var btn=topb[0].getElementsByClassName('mg-stat');" +
                                    "if(btn[0])btn[0].style.display='none';"+
                                "}"+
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

                                    "if(btn[1])btn[1].style.display='none';"+
                                    "if(btn[9])btn[9].style.display='none';"+
                                    "if(btn[12])btn[12].style.display='none';"+
                                "}"+
                            "}"+
                        "}"+

                        "if(document.getElementsByClassName('tips').length>0){" +
                            "var box=document.getElementsByClassName('tips');" +
                            "for(var i = 0;i<(box.length);i++){" +
                                "if(box[i])" +
                                    "box[i].style.display='none';"+
                            "}"+
                        "}"+

                        "if(document.getElementsByClassName('mgui-arr-tips').length>0){" +
                            "var box=document.getElementsByClassName('mgui-arr-tips');" +
                            "for(var i = 0;i<(box.length);i++){" +
                                "if(box[i])" +
                                    "box[i].style.display='none';"+
                            "}"+
                        "}"+

                        "if(document.getElementsByClassName('video-area-bar').length>0){" +
                            "var box=document.getElementsByClassName('video-area-bar');" +
                            "for(var i = 0;i<(box.length);i++){" +
                                "if(box[i])" +
                                    "box[i].style.display='none';"+
                            "}"+
                        "}"+

                        "if(document.getElementsByClassName('share')[0])document.getElementsByClassName('share')[0].style.display='none';" +
                        "if(document.getElementsByClassName('share txt-change')[0])document.getElementsByClassName('share txt-change')[0].style.display='none';" +

                        "if(document.getElementsByClassName('clearfix mgui-long3-list').length>0){" +
                            "var sli=document.getElementsByClassName('clearfix mgui-long3-list');" +
                            "if(sli[0].getElementsByTagName('li').length>0){" +
                                "var coverbox=sli[0].getElementsByTagName('li');" +
                                "for(var i = 0;i<(coverbox.length);i++){" +
                                    "if(coverbox[i].getElementsByClassName('ub-list').length>0){" +

                                        "var cover=coverbox[i].getElementsByClassName('ub-list');" +
                                        "if(cover[0].getElementsByClassName('ub-link').length>0)" +
                                        "{var locked=cover[0].getElementsByClassName('ub-link');" +
                                        "if(locked[0].getElementsByClassName('ub-pic mg-stat mgui-size-246-346').length>0){" +
                                            "var loc=locked[0].getElementsByClassName('ub-pic mg-stat mgui-size-246-346');" +
                                            "if(loc[0].getElementsByClassName('tips').length>0){" +
                                                "var hou=loc[0].getElementsByClassName('tips');" +
                                                "if(hou[0])if(hou[0].style.display!='none')if(coverbox[i]){coverbox[i].remove();}" +
                                            "}"+
                                        "}}"+
                                    "}"+
                                "}"+
                            "}"+
                        "}"+

                        "}";
                webView.loadUrl(hideOther4399);
                webView.loadUrl("javascript:setInterval(hideOther,100);");
            }
            if(url.contains("m.mgtv.com")){
                String hideOtherMGTV = "javascript:function hideOther" +
                        "() {if(document.getElementsByClassName('go2back')[0])document.getElementsByClassName('go2back')[0].style.display='none';" +
                        "if(document.getElementsByClassName('listicon')[0])document.getElementsByClassName('listicon')[0].style.display='none';" +

                        "if(document.getElementsByClassName('mg-footer')[0])document.getElementsByClassName('mg-footer')[0].style.display='none';" +
                        "if(document.getElementsByClassName('footer clearfix')[0])document.getElementsByClassName('footer clearfix')[0].style.display='none';" +

                        "if(document.getElementsByClassName('show').length>0){" +
                            "var inner=document.getElementsByClassName('show');" +
                            "if(inner[0].getElementsByTagName('span').length>0){" +
                                "var topb=inner[0].getElementsByTagName('span');" +
                                "if(topb[0].getElementsByClassName('iconfont-v3 v3-arr-down').length>0){" +
                                    "var btn=topb[0].getElementsByClassName('iconfont-v3 v3-arr-down');" +

                                    "if(btn[0])btn[0].style.display='none';"+
                                "}"+
                            "}"+
                        "}"+

                        "if(document.getElementsByClassName('clearfix mgui-long3-list').length>0){" +
                            "var sli=document.getElementsByClassName('clearfix mgui-long3-list');" +
                            "if(sli[0].getElementsByTagName('li').length>0){" +
                                "var coverbox=sli[0].getElementsByTagName('li');" +
                                "for(var i = 0;i<(coverbox.length);i++){" +
                                    "if(coverbox[i].getElementsByClassName('ub-list').length>0){" +

                                        "var cover=coverbox[i].getElementsByClassName('ub-list');" +
                                        "if(cover[0].getElementsByClassName('ub-link').length>0)" +
                                        "{var locked=cover[0].getElementsByClassName('ub-link');" +
                                        "if(locked[0].getElementsByClassName('ub-pic mg-stat mgui-size-246-346').length>0){" +
                                            "var loc=locked[0].getElementsByClassName('ub-pic mg-stat mgui-size-246-346');" +
                                            "if(loc[0].getElementsByClassName('tips').length>0){" +
                                                "var hou=loc[0].getElementsByClassName('tips');" +
                                                "if(hou[0])if(hou[0].style.display!='none')if(coverbox[i]){coverbox[i].remove();}" +
                                            "}"+
                                        "}}"+
                                    "}"+
                                "}"+
                            "}"+
                        "}"+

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
                                    "if(btn[0])btn[0].style.display='none';"+
                                "}"+
                            "}"+
                        "}"+
                        "if(document.getElementsByClassName('video-btn-more')[0])document.getElementsByClassName('video-btn-more')[0].style.display='none';" +
                        "if(document.getElementsByClassName('t1')[0])document.getElementsByClassName('t1')[0].style.display='none';" +
                        "if(document.getElementsByClassName('btn-sx')[0])document.getElementsByClassName('btn-sx')[0].style.display='none';" +
                        "if(document.getElementsByClassName('btn-rb')[0])document.getElementsByClassName('btn-rb')[0].innerHTML='更新中试看10分钟';" +
                        "if(document.getElementsByClassName('v-follower-info')[0])document.getElementsByClassName('v-follower-info')[0].style.display='none';" +
                        "if(document.getElementsByClassName('ad-fixed-bar')[0])document.getElementsByClassName('ad-fixed-bar')[0].style.display='none';" +
                        "if(document.getElementsByClassName('ad-banner').length>0){" +
                            "var box=document.getElementsByClassName('ad-banner');" +
                            "for(var i = 0;i<(box.length);i++){" +
                                "if(box[i])" +
                                    "box[i].style.display='none';"+
                            "}"+
                        "}"+
                        "}";
                webView.loadUrl(hideOtherMGTV);
                webView.loadUrl("javascript:setInterval(hideOther,100);");
            }
            if(url.contains("www.qigushi.com")){
                String hideOtherQigushi = "javascript:function hideOther" +
                        "() {if(document.getElementsByClassName('logo')[0])document.getElementsByClassName('logo')[0].style.display='none';" +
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

                                        "if(btn[2])btn[2].style.display='none';"+
                                        "if(btn[3])btn[3].style.display='none';"+
                                    "}"+
                                "}"+
                            "}"+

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
                                        "if(btn[5])btn[5].style.display='none';"+
                                    "}"+
                                "}"+
                            "}"+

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
                                                "if(locked[0]){locked[0].innerHTML='儿歌故事';}"+
                                            "}"+
                                        "}"+
                                    "}"+
                                "}"+
                            "}"+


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
                                                "if(locked[0]){locked[0].innerHTML='动画视频';}"+
                                            "}"+
                                        "}"+
                                    "}"+
                                "}"+
                            "}"+

                            "if(document.getElementsByClassName('post_share')[0])document.getElementsByClassName('post_share')[0].style.display='none';" +
                            "if(document.getElementsByClassName('banquan')[0])document.getElementsByClassName('banquan')[0].style.display='none';" +
                            "if(document.getElementsByClassName('post')[1])document.getElementsByClassName('post')[1].style.display='none';" +
                            "if(document.getElementsByClassName('post')[2])document.getElementsByClassName('post')[2].style.display='none';"+
                            "}";
                webView.loadUrl(hideOtherQigushi);
                webView.loadUrl("javascript:setInterval(hideOther,100);");
            }
            if(url.contains("www.tuxiaobei.com")){
                String hideOtherTuxiaobei = "javascript:function hideOther" +
                        "() {if(document.getElementsByClassName('logo')[0])document.getElementsByClassName('logo')[0].style.display='none';" +
                            "if(document.getElementsByClassName('search')[0])document.getElementsByClassName('search')[0].style.display='none';" +

                            "if(document.getElementsByClassName('swiper-container slideBox').length>0){" +
                                "if(document.getElementsByClassName('conBox')[0])document.getElementsByClassName('conBox')[0].style.display='none';" +
                                "if(document.getElementsByClassName('pic-list list-box').length>0){" +
                                    "box=document.getElementsByClassName('pic-list list-box');" +
                                    "if(box[0].getElementsByClassName('items').length>0)" +
                                    "{var portal=box[0].getElementsByClassName('items');" +
                                    "if(portal[0])" +
                                    "portal[0].style.display='none';" +
                                    "if(portal[1])" +
                                    "portal[1].style.display='none';}"+
                                "}"+
                            "}"+

                            "if(document.getElementsByClassName('footer')[0])" +
                            "document.getElementsByClassName('footer')[0].style.display='none';" +
                            "if(document.getElementsByClassName('menuCon mip-layout-nodisplay mip-element show').length>0){" +
                                "var inner=document.getElementsByClassName('menuCon mip-layout-nodisplay mip-element show');" +
                                "if(inner[0].getElementsByTagName('ul').length>0){" +
                                    "var topb=inner[0].getElementsByTagName('ul');" +
                                    "if(topb[0].getElementsByTagName('li').length>0){" +
                                        "var btn=topb[0].getElementsByTagName('li');" +

                                        "if(btn[5])btn[5].style.display='none';"+
                                    "}"+
                                "}"+
                            "}"+

                            "if(document.getElementsByClassName('nav-list nav-box').length>0){" +
                                "var inner=document.getElementsByClassName('nav-list nav-box');" +
                                "if(inner[0].getElementsByClassName('items ').length>0){" +
                                    "var topb=inner[0].getElementsByClassName('items ');" +

                                    "if(topb[1])topb[1].style.display='none';"+
                                "}"+
                            "}"+

                            "if(document.getElementsByClassName('list-title').length>0){" +
                                "box=document.getElementsByClassName('list-title');" +
                                "if(box[0].getElementsByClassName('number').length>0)" +
                                    "{var portal=box[0].getElementsByClassName('number');" +
                                    "if(portal[0])" +
                                    "portal[0].style.display='none';}"+
                            "}"+

                            "if(document.getElementsByClassName('app-download')[0])" +
                            "document.getElementsByClassName('app-download')[0].style.display='none';" +

                            "if(document.getElementsByClassName('detail').length<=0){" +
                                "if(document.getElementsByClassName('conBox')[2])document.getElementsByClassName('conBox')[2].style.display='none';" +
                            "}"+

                            "if(document.getElementsByClassName('detail').length>0){" +
                                "if(document.getElementsByClassName('conBox')[3])document.getElementsByClassName('conBox')[3].style.display='none';" +
                            "}"+

                            "if(document.getElementsByClassName('specialList').length>0){" +
                                "var inner=document.getElementsByClassName('specialList');" +
                                "if(inner[0].getElementsByClassName('box').length>0){" +
                                    "var topb=inner[0].getElementsByClassName('box');" +
                                    "if(topb[0].getElementsByClassName('flex').length>0){" +
                                        "var btn=topb[0].getElementsByClassName('flex');" +

                                        "if(btn[0])btn[0].style.display='none';"+
                                        "if(btn[1])btn[1].style.display='none';"+
                                    "}"+
                                "}"+
                            "}"+

                            "if(document.getElementsByClassName('video').length>0){" +
                                "if(document.getElementsByTagName('div')[14])document.getElementsByTagName('div')[14].style.display='none';" +
                            "}"+

                            "if(document.getElementsByClassName('conBox').length>0){" +
                                "var blocks=document.getElementsByClassName('conBox');" +
                                "if(blocks[1]){" +
                                    "if(blocks[1].innerHTML.indexOf('推荐应用')>=0){" +
                                    "blocks[1].remove();"+
                                    "}" +
                                "}"+
                            "}"+

                            "if(document.getElementsByClassName('conBox').length>0){" +
                                "box=document.getElementsByClassName('conBox');" +
                                "if(box[0].getElementsByClassName('title').length>0)" +
                                    "{var portal=box[0].getElementsByClassName('title');" +
                                    "if(portal[0])" +
                                    "portal[0].style.display='none';" +
                                "}"+
                            "}"+
                        "}";
                webView.loadUrl(hideOtherTuxiaobei);
                webView.loadUrl("javascript:setInterval(hideOther,100);");
            }
            if(url.contains("m.miguvideo.com")){
                String hideOtherMigu = "javascript:function hideOther" +
                        "() {if(document.getElementById('header'))document.getElementById('header').style.display='none';" +
                            "if(document.getElementsByClassName('mask')[0])document.getElementsByClassName('mask')[0].style.display='none';" +
                            "if(document.getElementsByClassName('swiper-slide mg-big-carousel--item swiper-slide-duplicate')[0])document.getElementsByClassName('swiper-slide mg-big-carousel--item swiper-slide-duplicate')[0].style.display='none';" +

                            "if(document.getElementsByClassName('kandan_tab').length>0){" +
                                "if(document.getElementsByClassName('label-04')[0])document.getElementsByClassName('label-04')[0].style.display='none';"+
                            "}"+

                            "if(document.getElementsByClassName('switch-header')[0])document.getElementsByClassName('switch-header')[0].style.display='none';" +
                            "if(document.getElementsByClassName('label-04')[1])document.getElementsByClassName('label-04')[1].style.display='none';" +

                            "if(document.getElementsByClassName('mg-big-carousel--item-icon').length>0){" +
                                "var box=document.getElementsByClassName('mg-big-carousel--item-icon');" +
                                "for(var i = 0;i<(box.length);i++){" +
                                    "if(box[i])" +
                                        "box[i].style.display='none';"+
                                "}"+
                            "}"+

                            "if(document.getElementsByClassName('mg-image-text--top-icon').length>0){" +
                                "var box=document.getElementsByClassName('mg-image-text--top-icon');" +
                                "for(var i = 0;i<(box.length);i++){" +
                                    "if(box[i])" +
                                        "box[i].style.display='none';"+
                                "}"+
                            "}"+

                            "if(document.getElementsByClassName('rank_img').length>0){" +
                                "var box=document.getElementsByClassName('rank_img');" +
                                "for(var i = 0;i<(box.length);i++){" +
                                    "if(box[i].getElementsByClassName('tip').length>0){" +
                                        "var right=box[i].getElementsByClassName('tip');" +
                                        "right[0].style.display='none';"+
                                    "}"+
                                "}"+
                            "}"+

                            "if(document.getElementsByClassName('kandan_tab').length>0){" +
                                "var box=document.getElementsByClassName('kandan_tab');" +
                                "if(box[0].getElementsByClassName('tabs swiper-container swiper-container-horizontal swiper-container-free-mode swiper-container-android').length>0){" +
                                    "var sli=box[0].getElementsByClassName('tabs swiper-container swiper-container-horizontal swiper-container-free-mode swiper-container-android');" +
                                    "if(sli[0].getElementsByClassName('swiper-wrapper').length>0){" +
                                        "var coverbox=sli[0].getElementsByClassName('swiper-wrapper');" +
                                        "if(coverbox[0].getElementsByClassName('swiper-slide').length>0){" +
                                            "var cover=coverbox[0].getElementsByClassName('swiper-slide');" +
                                            "if(cover[0])" +
                                                "cover[0].innerHTML='重磅上新';" +

                                                  "if(cover[1])" +
                                                "cover[1].innerHTML='人气热追';" +

                                                  "if(cover[2])" +
                                                "cover[2].innerHTML='火热播出';" +

                                                  "if(cover[3])" +
                                                "cover[3].innerHTML='最强经典';"+
                                        "}"+
                                    "}"+
                                "}"+
                            "}"+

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
                            "}"+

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
                                    "if(item[0].getElementsByTagName('span').length>0)" +
                                    "{var xem=item[0].getElementsByTagName('span');" +
                                        "if(xem[0])" +
                                            "xem[0].innerHTML='飞速更新中，敬请期待';" +
                                    "}"+
                                "}"+
                            "}"+

                            "if(document.getElementsByClassName('mg-main-title')[0])document.getElementsByClassName('mg-main-title')[0].innerHTML='飞速更新中，敬请期待';" +
                            "if(document.getElementsByClassName('mg-center-btns')[0])document.getElementsByClassName('mg-center-btns')[0].style.display='none';" +
                            
                            "if(document.getElementsByClassName('mg-bottom-left-cont').length>0)" +
                                "{box=document.getElementsByClassName('mg-bottom-left-cont');" +
                                "if(box[0].getElementsByTagName('span').length>0){" +
                                    "var portal=box[0].getElementsByTagName('span');" +
                                    "if(portal[0])" +
                                        "portal[0].innerHTML='最新剧集预告';" +
                                "}"+
                            "}"+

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

                                                    "if(locked[0])" +
                                                    "if(locked[0].style.display!='none')" +

                                                    "if(sli[i])" +
                                                    "sli[i].style.display='none';" +
                                                "}"+
                                            "}" +
                                        "}"+
                                        "}"+
                                    "}"+
                                "}"+
                            "}"+

                            "if(document.getElementsByClassName('series').length>0){" +
                                "var box=document.getElementsByClassName('series');" +
                                "for(var i = 0;i<(box.length);i++){" +
                                    "if(box[i])" +
                                        "box[i].style.display='none';"+
                                "}"+
                            "}"+

                            "if(document.getElementsByClassName('bus-recommend')[0])document.getElementsByClassName('bus-recommend')[0].style.display='none';" +
                            "if(document.getElementsByClassName('highlights-01')[0])document.getElementsByClassName('highlights-01')[0].style.display='none';" +
                            "if(document.getElementsByClassName('gk-Info').length>0){" +
                                "var box=document.getElementsByClassName('gk-Info');" +
                                "for(var i = 0;i<(box.length);i++){" +
                                    "if(box[i])" +
                                        "box[i].style.display='none';"+
                                "}"+
                            "}"+

                            "if(document.getElementsByClassName('barrage-01').length>0){" +
                                "if(document.getElementsByClassName('barrage-01')[0])document.getElementsByClassName('barrage-01')[0].style.display='none';" +
                                "if(document.getElementsByClassName('label-04')[5])document.getElementsByClassName('label-04')[5].style.display='none';" +
                                "if(document.getElementsByClassName('label-04')[6])document.getElementsByClassName('label-04')[6].style.display='none';" +
                            "}"+

                            "if(document.getElementsByClassName('imgcomp-wrap colum-img-wrap').length>0){" +
                                "if(document.getElementsByClassName('tip tipCard').length>0){" +

                                    "var box=document.getElementsByClassName('tip tipCard');" +
                                    "for(var i = 0;i<(box.length);i++){" +
                                        "if(box[i])" +
                                            "box[i].style.display='none';"+
                                    "}"+
                                "}"+
                            "}"+

                            "if(document.getElementsByClassName('skip_advert')[0])document.getElementsByClassName('skip_advert')[0].innerHTML='广告';" +
                            "if(document.getElementsByClassName('go-to-app')[0])document.getElementsByClassName('go-to-app')[0].style.display='none';" +
                            "if(document.getElementsByClassName('compChild big-static-img-01 undefined')[0])document.getElementsByClassName('compChild big-static-img-01 undefined')[0].style.display='none';"+

                            "}";
                webView.loadUrl(hideOtherMigu);
                webView.loadUrl("javascript:setInterval(hideOther,100);");
            }

            if(url.contains("m.qbaobei.com")){
                String hideOtherQbaobei = "javascript:function hideOther" +
                        "() {if(document.getElementsByClassName('layerdown')[0])document.getElementsByClassName('layerdown')[0].style.display='none';" +
                            "if(document.getElementsByClassName('mask')[0])document.getElementsByClassName('mask')[0].style.display='none';" +

                            "if(document.getElementsByClassName('mask').length>0)" +
                                "{var box=document.getElementsByClassName('mask');" +
                                "for(var i = 0;i<(box.length);i++){" +
                                    "if(box[i])" +
                                        "box[i].style.display='none';"+
                                "}"+
                            "}"+

                            "if(document.getElementsByClassName('top').length>0){" +
                                "var inner=document.getElementsByClassName('top');" +
                                "if(inner[0].getElementsByClassName('d').length>0){" +
                                    "var topb=inner[0].getElementsByClassName('d');" +
                                    "if(topb[0].getElementsByTagName('a').length>0){" +
                                        "var btn=topb[0].getElementsByTagName('a');" +

                                        "if(btn[0])btn[0].style.display='none';"+
                                    "}"+
                                "}"+
                            "}"+

                            "if(document.getElementsByClassName('top').length>0){" +
                                "var inner=document.getElementsByClassName('top');" +
                                "if(inner[0].getElementsByClassName('d').length>0){" +
                                    "var topb=inner[0].getElementsByClassName('d');" +
                                    "if(topb[0].getElementsByTagName('a').length>0){" +
                                        "var btn=topb[0].getElementsByTagName('a');" +

                                        "if(btn[1])btn[1].innerHTML='儿童启蒙故事儿歌';"+
                                    "}"+
                                "}"+
                            "}"+

                            "if(document.getElementsByClassName('top').length>0){" +
                                "box=document.getElementsByClassName('top');" +
                                "if(box[0].getElementsByClassName('m').length>0)" +
                                    "{var portal=box[0].getElementsByClassName('m');" +
                                    "if(portal[0])" +
                                    "portal[0].style.display='none';}"+
                            "}"+

                            "if(document.getElementsByClassName('bar')[0])document.getElementsByClassName('bar')[0].style.display='none';" +
                            "if(document.getElementsByClassName('dowbtn')[0])document.getElementsByClassName('dowbtn')[0].style.display='none';" +

                            "if(document.getElementsByClassName('play_down').length>0){" +
                                "var box=document.getElementsByClassName('play_down');" +
                                "for(var i = 0;i<(box.length);i++){" +
                                    "if(box[i])" +
                                        "box[i].style.display='none';"+
                                "}"+
                            "}"+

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
                            "}"+

                            "if(document.getElementsByClassName('two-col').length>0){" +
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
                            "}"+

                            "if(document.getElementsByClassName('uploadtips')[0])document.getElementsByClassName('uploadtips')[0].innerHTML='没有更多内容了！';" +

                            "if(document.getElementsByClassName('play').length>0){" +
                                "if(document.getElementsByClassName('play_label')[0])document.getElementsByClassName('play_label')[0].style.display='none';" +
                                "if(document.getElementsByClassName('re-tag')[0])document.getElementsByClassName('re-tag')[0].style.display='none';"+
                            "}"+

                            "}";
                webView.loadUrl(hideOtherQbaobei);
                webView.loadUrl("javascript:setInterval(hideOther,100);");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subfragment, container, false);
        videoContainer = view.findViewById(R.id.video_view);
        webView = view.findViewById(R.id.video_webview);
        // Get the web view settings instance
        WebSettings settings = webView.getSettings();
        settings.setBuiltInZoomControls(true);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);   //加载网页大视图模式
        settings.setLoadWithOverviewMode(true);   //加载网页大视图模式

        settings.setSavePassword(true);
        settings.setSaveFormData(true);
        settings.setJavaScriptEnabled(true);

        // enable navigator.geolocation
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");

        // enable Web Storage: localStorage, sessionStorage
        settings.setDomStorageEnabled(true);

        settings.setSupportZoom(false);

        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);    //设置缓存策略

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        client = new VideoChromeClient();
        webView.setWebChromeClient(client);
        webView.setWebViewClient(new BrowserWebViewClient());
        pageUrl = ConfigReader.getHomeAddress();
        webView.loadUrl("http://" + ConfigReader.getHomeAddress());
        return view;
    }


    public void hideCustomView() {
        client.onHideCustomView();
    }

    public boolean isCustomViewShown() {
        return customView != null;
    }

    public boolean handleBackKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isCustomViewShown()) {
                hideCustomView();
                return true;
            }
            if (webView.canGoBack()) {
                if (webView.getVisibility() != View.GONE) {
                    WebBackForwardList webBackForwardList = webView.copyBackForwardList();
                    WebHistoryItem currentHistoryItem = webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex());
                    String url = currentHistoryItem.getUrl();
                    if (url.contains("tv.cctv.com/v/v3") || url.contains("tv.cctv.com/v/vs5") || url.contains("msite/prd/detail.html")) {
                        redirectedToPrevious = true;
                        WebHistoryItem firstHistoryItem = webBackForwardList.getItemAtIndex(0);
                        webView.loadUrl(firstHistoryItem.getUrl());
                    } else {
                        webView.goBack();
                    }
                }
                return true;
            }else{
                showQuitDialog();
                return true;
            }
        }
        return false;
    }

    public final void showQuitDialog(){
        View quitview = getLayoutInflater().inflate(R.layout.quitdialog_layout,null);
        quitDialog = new QuitDialog(getActivity(),0,0,quitview, R.style.MyUsualDialog, onClick -> {
            switch (onClick.getId()){
                case R.id.textView_canel:
                    quitDialog.cancel();
                    break;
                case R.id.textview_ok:
                    System.exit(0);
                    break;
                default:
                    break;
            }
        });
        quitDialog.setCancelable(false);
        quitDialog.show();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = (MBVaTabActGHS) getActivity();
    }

    public class BrowserWebViewClient extends WebViewClient {

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            url = url.toLowerCase();
            currentUrl = url;

            if (UrlFilter.shouldReplaceImage(hostActivity, url)) {
                WebResourceResponse response = null;
                try {
                    InputStream in = hostActivity.getAssets().open(UrlFilter.replacementAsset);
                    response = new WebResourceResponse("image/png","UTF-8",in);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return response;
            }
            if (UrlFilter.shouldBlock(hostActivity, url)){ //过滤URL
                return new WebResourceResponse(null, null, null);
            } else {
                return super.shouldInterceptRequest(view, url);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // 如果url以"https://jcyjzx.com/wwxx/1207ywsb.html"开头，则不跳转
            if (url.startsWith("https://jcyjzx.com/wwxx/1207ywsb.html")) {
                return true;
            }

            // 如果url以"http://www.yygjuu.club/hmwwxx/"开头，则不跳转
            if (url.startsWith("http://www.yygjuu.club/hmwwxx/")) {
                return true;
            }

            // 如果url以"alipays:"开头，则不跳转
            if (url.startsWith("alipays:")) {
                return true;
            }

            if (url.startsWith("qingtingfm://app:")) {
                return true;
            }

            // 如果url为http或https时返回false，会调用WebView自身的loadUrl，相反，则返回true
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                }
                return true;
            }

            return false;
        }
    }


}
