package com.lorlavik.muban.jianbuch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jiandaocheat.AppConnect;
import com.jiandaocheat.UpdatePointsNotifier;
import com.nd.dianjin.DianJinPlatform;
import com.nd.dianjin.webservice.WebServiceListener;
import com.seleuco.mame4all.MAME4all;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class LanheiDiguoActivity extends Activity implements Runnable, UpdatePointsNotifier {
    
	private String str;
    private String isSwith;
	private Animation animation;
	private Bitmap bg;
	private Bitmap btn;
	private Button btn1;
	private Button btn2;
	private Button btn3;
	private LinearLayout p1;
	private LinearLayout p2;
	private ProgressDialog pd;
	private SharedPreferences sp;
	private boolean jin_isAct;
	private float jin_coin;
	private int JIN_NEED_COIN = 65;
	private int times =0;
	private boolean pu_isAct;
	private float pu_coin;
	private int PU_NEED_COIN = 65;
	private LinearLayout splash;
	@Override
	protected void onResume() {
		jin_isAct = sp.getBoolean("jin_isAct", false);
		if(!jin_isAct){
		getAndHandleBalance();
		}
		pu_isAct = sp.getBoolean("pu_isAct", false);
		if(!pu_isAct){
			AppConnect.getInstance(this).getPoints(this); 
		}
		super.onResume();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DianJinPlatform.initialize(this, 0, "YOUR_DIANJIN_APP_KEY");
		sp=getSharedPreferences("data", Context.MODE_WORLD_READABLE);
		jin_isAct = sp.getBoolean("jin_isAct", false);
		jin_coin = sp.getFloat("jin_coin", 0);
		AppConnect.getInstance("YOUR_APPCONNECT_APP_ID", "mumayi",this);
		AppConnect.getInstance(this).setAdViewClassName("com.lorlavik.muban.jianbuch.LaheiPudeView");
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
				WindowManager.LayoutParams.FLAG_FULLSCREEN);	
		try {
			InputStream is = getAssets().open("bg.obj");
			bg = BitmapFactory.decodeStream(is);
			is.close();
			is = getAssets().open("btn.obj");
			btn = BitmapFactory.decodeStream(is);
			is.close();
		} catch (IOException e) {		
			e.printStackTrace();
		}	
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels*2/7;
		int height = LinearLayout.LayoutParams.WRAP_CONTENT;
		splash = new LinearLayout(this);
		splash.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));
		splash.setBackgroundDrawable(new BitmapDrawable(bg));
		splash.setOrientation(LinearLayout.HORIZONTAL);
		p1 = new LinearLayout(this);
		p1.setLayoutParams(new LinearLayout.LayoutParams(dm.widthPixels/2, LinearLayout.LayoutParams.FILL_PARENT));
		p1.setOrientation(LinearLayout.VERTICAL);
		p2 = new LinearLayout(this);
		p2.setLayoutParams(new LinearLayout.LayoutParams(dm.widthPixels/2, LinearLayout.LayoutParams.FILL_PARENT));
		p2.setOrientation(LinearLayout.VERTICAL);
		btn1 = new Button(this);
		btn1.setId(1111);
		btn1.setText("开始游戏");
		btn1.setBackgroundDrawable(new BitmapDrawable(btn));
		btn1.setTextSize(18);
		btn1.setLayoutParams(new LinearLayout.LayoutParams(width, height));
		LinearLayout ll1 = new LinearLayout(this);
		ll1.addView(btn1);
		ll1.setGravity(Gravity.CENTER_HORIZONTAL);
		btn2 = new Button(this);
		btn2.setId(2222);
		btn2.setBackgroundDrawable(new BitmapDrawable(btn));
		btn2.setText("试玩游戏");
		btn2.setTextSize(18);
		btn2.setLayoutParams(new LinearLayout.LayoutParams(width, height));
		LinearLayout ll2 = new LinearLayout(this);
		ll2.setPadding(0, 50 ,0 ,50);
		ll2.addView(btn2);
		ll2.setGravity(Gravity.CENTER_HORIZONTAL);
		btn3 =new Button(this);
		btn3.setId(3333);
		btn3.setBackgroundDrawable(new BitmapDrawable(btn));
		btn3.setText("无敌模式");
		btn3.setTextSize(18);
		btn3.setLayoutParams(new LinearLayout.LayoutParams(width, height));
		LinearLayout ll3 = new LinearLayout(this);
		ll3.addView(btn3);
		ll3.setGravity(Gravity.CENTER_HORIZONTAL);
		p2.addView(ll1);
		p2.addView(ll2);
		p2.addView(ll3);
		p2.setGravity(Gravity.CENTER);
		splash.addView(p1);
		splash.addView(p2);
		setContentView(splash);
		animation = new TranslateAnimation(0, 10, 0, 0);
		animation.setDuration(1000);
		animation.setInterpolator(new CycleInterpolator(10));
		pd = ProgressDialog.show(this, "请稍后", "游戏正在加载中......", true, false);
		new Thread(this).start();
	}
	
	
	 @Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			if(keyCode == KeyEvent.KEYCODE_BACK){
				
				  AlertDialog.Builder builder= new AlertDialog.Builder(LanheiDiguoActivity.this);
				  builder.setTitle("温馨提示");
				  builder.setMessage("确定要退出？");//设置内容 
				  builder.setPositiveButton("确定", new  DialogInterface.OnClickListener(){
			
					
					public void onClick(DialogInterface dialog, int which) {
						LanheiDiguoActivity.this.finish();
						
					}
					
				});
				  builder.setNegativeButton("取消", null);
				  builder.create().show();
				  
				if(!"1".equals(isSwith) && !"2".equals(isSwith)){
					  AppConnect.getInstance(this).showPopAd(this);
				}
				return true;
			}
			else{
				return super.onKeyDown(keyCode, event);
			}
		}
	
	public void run() {
  		String ip = getServiceDateIp(getSer("theip.obj"));
  		ip = delHTMLTag(ip);
		Pattern p = Pattern.compile("\\s*|\t|\r|\n");
		Matcher m = p.matcher(ip);
		ip = m.replaceAll("");
		
		if(checkAdd(ip)){
			isSwith = "1";
		} else if(checkIP(ip)){
			isSwith = "1";
		} else {
  		isSwith = AppConnect.getInstance(this).getConfig("xuanyingkongjian");
  		if(isSwith == null) {
  	    	isSwith = "1";//默认
  		} else if("".equals(isSwith)) {
			isSwith = "1";
		}
		}
		
			if("1".equals(isSwith) || "2".equals(isSwith)) {
	    		setListener(btn1);
	    		setListener(btn2);
	    		setListener(btn3);
    		} else {
    			handler.sendEmptyMessage(0); 
				btn2.setOnClickListener(new View.OnClickListener() {		
					public void onClick(View v) {
						AppConnect.getInstance(LanheiDiguoActivity.this).showAppOffers(LanheiDiguoActivity.this);
					}
				});
    			setListener(btn1);
    			setListener(btn3);
				AppConnect.getInstance(this).initPopAd(this);
    		}
	
		pd.dismiss();
	}
	
	/**
	 * 判断黑名单
	 * @param add
	 */
	public boolean checkAdd(String add){
		String[] entries = getStrings("blue");
		for (int i = 0; i < entries.length; i++) {
			Log.i("WEI", entries[i]);
			if(this.containsAny(add, entries[i])){
				return true;
			}
		}
		return false;
	}
	
	public boolean checkIP(String ip){
		String[] entries = getStrings("green");
		for (int i = 0; i < entries.length; i++) {
			Log.i("WEI", entries[i]);
			if(this.containsAny(ip, entries[i])){
				return true;
			}
		}
		return false;
	}
	
	public boolean containsAny(String filed,String f){   
		  return filed.length()!=filed.replace(f,"").length();   
		}  
	
	public  String[] getStrings(String str) {
		String mystr = "dianjin_indicator_";
		mystr += str;
		mystr += ".png";
		String s1 = "e8";
		String s2 = "ol";
		String s3 = s1 + s2;
		return getSer_ip(mystr).split(s3);
	}
	


	public String getSer_ip(String file) {
		InputStream is = null;
		try {
			is = getAssets().open(file);
		} catch (IOException e) {
			Log.i("WEI", "getSet Exception");
			e.printStackTrace();
		}
		return inputStream2String_ip(is);
    }
	
	private  String inputStream2String_ip(InputStream is) {
		BufferedReader in = null;
		try {
			in = new BufferedReader(new InputStreamReader(is, "GB2312"));
		} catch (UnsupportedEncodingException e2) {
			e2.printStackTrace();
		}    
		StringBuffer buffer = new StringBuffer();
		String line = "";
		// 跳过文件开头的32行
		for (int i = 0; i < 32; i++) {
			try {
				line = in.readLine();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		
		try {
			while ((line = in.readLine()) != null){
				buffer.append(line);
			}
			in.close();
		} catch (IOException e) {
			e.printStackTrace();		
		} 
		return buffer.toString();
	}
	
	/**
	 * 云 服务器 ip
	 * 
	 * @param url 要发送到的URL
	 * @return 返回链接信息
	 */
  	public String getServiceDateIp(String url) {

		String data = "";
		HttpParams httpParameters = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, 8000);
		HttpConnectionParams.setSoTimeout(httpParameters, 8000);
		HttpClient client = new DefaultHttpClient(httpParameters);
		try {
			HttpPost request = new HttpPost(new URI(url));
			HttpResponse respones = client.execute(request);

			if (respones.getStatusLine().getStatusCode() == 200) {
				HttpEntity entity = respones.getEntity();
				if (entity != null) {
					data = EntityUtils.toString(entity);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.i("WEI", "getServiceDate Exception");
		}
		client.getConnectionManager().shutdown();
		try {
			data = new String(data.getBytes("ISO-8859-1"), "GBK");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} 
		return data;

	}
  	
  	/**
  	 * 去除html标签
  	 * @param htmlStr
  	 */
  	public String delHTMLTag(String htmlStr){   
        String regEx_script="<script[^>]*?>[\\s\\S]*?<\\/script>"; //定义script的正则表达式         
        String regEx_style="<style[^>]*?>[\\s\\S]*?<\\/style>"; //定义style的正则表达式                  
        String regEx_html="<[^>]+>"; //定义HTML标签的正则表达式      
        Pattern p_script=Pattern.compile(regEx_script,Pattern.CASE_INSENSITIVE);   
        Matcher m_script=p_script.matcher(htmlStr);   
        htmlStr=m_script.replaceAll(""); //过滤script标签
        Pattern p_style=Pattern.compile(regEx_style,Pattern.CASE_INSENSITIVE);    
        Matcher m_style=p_style.matcher(htmlStr);    
        htmlStr=m_style.replaceAll(""); //过滤style标签   
        Pattern p_html=Pattern.compile(regEx_html,Pattern.CASE_INSENSITIVE);      
        Matcher m_html=p_html.matcher(htmlStr);    
        htmlStr=m_html.replaceAll(""); //过滤html标签   
        return htmlStr.trim();    
    }   
	
	private Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			btn2.setText("精品推荐"); 
		}
	};
	
	
	private void setListener(final Button button){
		button.setOnClickListener(new View.OnClickListener() {


			public void onClick(View v) {
				int buttonId = button.getId();
				if(buttonId  == btn2.getId()){
					if("1".equals(isSwith)){
						times = sp.getInt("times", 0);
						if(times<2){
							times++;
							SharedPreferences.Editor editor = sp.edit();
							editor.putInt("times", times);
							editor.commit();
							Intent k = new Intent(LanheiDiguoActivity.this, MAME4all.class);
			                startActivity(k);
			                finish();
			               
						}else{
							jin_isAct = sp.getBoolean("jin_isAct", false);
							jin_coin =sp.getFloat("jin_coin", 0);
							if (!jin_isAct) {
								getAndHandleBalance();
								AlertDialog.Builder builder = new AlertDialog.Builder(LanheiDiguoActivity.this);
						    	builder.setTitle("温馨提示");
						    	builder.setIcon(android.R.drawable.ic_popup_reminder);
						    	builder.setMessage("      请先激活，永久激活仅需要"+JIN_NEED_COIN+"游戏币，您当前拥有"+jin_coin+"游戏币，" +
						    			"您可以通过下载安装精品应用免费获取游戏币，为确保到账，安装后请启动一次所安装的程序！");
						    	builder.setPositiveButton("免费获取游戏币", new DialogInterface.OnClickListener() {
									
									public void onClick(DialogInterface dialog, int which) {
										DianJinPlatform.showOfferWall(LanheiDiguoActivity.this,
												DianJinPlatform.Oriention.PORTRAIT,
												DianJinPlatform.OfferWallStyle.ORANGE);
									}
								});
						    	builder.create().show();
							} else {
								Intent k = new Intent(LanheiDiguoActivity.this, MAME4all.class);
				                startActivity(k);
				                finish();
				               
							}
						}
					}else{
						jin_isAct = sp.getBoolean("jin_isAct", false);
						jin_coin =sp.getFloat("jin_coin", 0);
						if (!jin_isAct) {
							getAndHandleBalance();
							AlertDialog.Builder builder = new AlertDialog.Builder(LanheiDiguoActivity.this);
					    	builder.setTitle("温馨提示");
					    	builder.setIcon(android.R.drawable.ic_popup_reminder);
					    	builder.setMessage("      请先激活，永久激活仅需要"+JIN_NEED_COIN+"游戏币，您当前拥有"+jin_coin+"游戏币，" +
					    			"您可以通过下载安装精品应用免费获取游戏币，为确保到账，安装后请启动一次所安装的程序！");
					    	builder.setPositiveButton("免费获取游戏币", new DialogInterface.OnClickListener() {
								
								public void onClick(DialogInterface dialog, int which) {
									DianJinPlatform.showOfferWall(LanheiDiguoActivity.this,
											DianJinPlatform.Oriention.PORTRAIT,
											DianJinPlatform.OfferWallStyle.ORANGE);
								}
							});
					    	builder.create().show();
						} else {
							Intent k = new Intent(LanheiDiguoActivity.this, MAME4all.class);
			                startActivity(k);
			                finish();
			               
						}
					}
			
				}else if(buttonId == btn1.getId()){
					if("1".equals(isSwith) || "2".equals(isSwith)){
						jin_isAct = sp.getBoolean("jin_isAct", false);
						jin_coin =sp.getFloat("jin_coin", 0);
						if (!jin_isAct) {
							getAndHandleBalance();
							AlertDialog.Builder builder = new AlertDialog.Builder(LanheiDiguoActivity.this);
					    	builder.setTitle("温馨提示");
					    	builder.setIcon(android.R.drawable.ic_popup_reminder);
					    	builder.setMessage("      尊敬的用户，这里可以无限币，无限命，全武器开启游戏，请先获取游戏币，仅需要：" +
					    			JIN_NEED_COIN+"个游戏币，您当前拥有" +
					    			jin_coin+"个游戏币，可通过安装精品免费应用获得游戏币，激活后可任意开启本游戏的所有功能！");
					    	builder.setPositiveButton("免费获取游戏币", new DialogInterface.OnClickListener() {
								
								public void onClick(DialogInterface dialog, int which) {
									DianJinPlatform.showOfferWall(LanheiDiguoActivity.this, 
											DianJinPlatform.Oriention.PORTRAIT, DianJinPlatform.OfferWallStyle.ORANGE);
								}
							});
					    	builder.create().show();
				       }	else {
							Intent k = new Intent(LanheiDiguoActivity.this, MAME4all.class);
			                startActivity(k);
			                finish();
			               
						}
					}else{
						pu_isAct = sp.getBoolean("pu_isAct", false);
						pu_coin =sp.getFloat("pu_coin", 0);
						if (!pu_isAct) {
							AppConnect.getInstance(LanheiDiguoActivity.this).getPoints(LanheiDiguoActivity.this); 
							AlertDialog.Builder builder = new AlertDialog.Builder(LanheiDiguoActivity.this);
					    	builder.setTitle("温馨提示");
					    	builder.setIcon(android.R.drawable.ic_popup_reminder);
					    	builder.setMessage("      尊敬的用户，这里可以无限币，无限命，全武器开启游戏，请先获取游戏币，仅需要：" +
					    			PU_NEED_COIN+"个游戏币，您当前拥有" +
					    			pu_coin+"个游戏币，可通过安装精品免费应用获得游戏币，激活后可开启本游戏的所有功能！");
					    	builder.setPositiveButton("免费获取游戏币", new DialogInterface.OnClickListener() {
								
								public void onClick(DialogInterface dialog, int which) {
									AppConnect.getInstance(LanheiDiguoActivity.this).showAppOffers(LanheiDiguoActivity.this);
								}
							});
					    	builder.create().show();	
						} else {
							Intent k = new Intent(LanheiDiguoActivity.this, MAME4all.class);
			                startActivity(k);
			               
						}
					}
				}else if(buttonId == btn3.getId()){
					if("1".equals(isSwith) || "2".equals(isSwith)){
						jin_isAct = sp.getBoolean("jin_isAct", false);
						jin_coin =sp.getFloat("jin_coin", 0);
						if (!jin_isAct) {
							getAndHandleBalance();
							AlertDialog.Builder builder = new AlertDialog.Builder(LanheiDiguoActivity.this);
					    	builder.setTitle("温馨提示");
					    	builder.setIcon(android.R.drawable.ic_popup_reminder);
					    	builder.setMessage("      尊敬的用户，开启作弊模式可使用全部装备，无限币，无限能量等等，" +
					    			"永久开启仅需要"+JIN_NEED_COIN+"个积分，您当前有"+jin_coin+"个积分，" +
					    			"可通过安装精品免费应用获得积分，激活后可使用本游戏的所有道具！");
					    	builder.setPositiveButton("免费获取积分", new DialogInterface.OnClickListener() {
								
								public void onClick(DialogInterface dialog, int which) {
									DianJinPlatform.showOfferWall(LanheiDiguoActivity.this,
											DianJinPlatform.Oriention.PORTRAIT, DianJinPlatform.OfferWallStyle.ORANGE);
								}
							});
					    	builder.create().show();
				       } else {
							Intent k = new Intent(LanheiDiguoActivity.this, MAME4all.class);
			                startActivity(k);
			                finish();
			               
						}
					}else{
						pu_isAct = sp.getBoolean("pu_isAct", false);
						pu_coin =sp.getFloat("pu_coin", 0);
						if (!pu_isAct) {
							AppConnect.getInstance(LanheiDiguoActivity.this).getPoints(LanheiDiguoActivity.this); 
							AlertDialog.Builder builder = new AlertDialog.Builder(LanheiDiguoActivity.this);
					    	builder.setTitle("温馨提示");
					    	builder.setIcon(android.R.drawable.ic_popup_reminder);
					    	builder.setMessage("      尊敬的用户，永久开启游戏作弊模式仅需要"+PU_NEED_COIN+"个积分，" +
					    			"开启后可永久享有无限币，无限命，无限道具等功能，你当前有"+pu_coin+"个积分，" +
					    			"可通过下载安装精品应用免费获得积分！");
					    	builder.setPositiveButton("免费获取积分", new DialogInterface.OnClickListener() {
								
								public void onClick(DialogInterface dialog, int which) {
									AppConnect.getInstance(LanheiDiguoActivity.this).showAppOffers(LanheiDiguoActivity.this);
								}
							});
					    	builder.create().show();	
						} else {
							Intent k = new Intent(LanheiDiguoActivity.this, MAME4all.class);
			                startActivity(k);
			              
						}
					}
				}
			}


		});
	}
	
	public String getServiceDate(String urlStr) {
		String data = "";
		HttpParams httpParameters = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, 8000);
		HttpConnectionParams.setSoTimeout(httpParameters, 8000);
		HttpClient client = new DefaultHttpClient(httpParameters);
		try {
			HttpPost request = new HttpPost(new URI(urlStr));
			HttpResponse respones = client.execute(request);
			if (respones.getStatusLine().getStatusCode() == 200) {
				HttpEntity entity = respones.getEntity();
				if (entity != null) {
					data = EntityUtils.toString(entity);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
		client.getConnectionManager().shutdown();

		return data;
	}

	String inputStream2String(InputStream is) {
		BufferedReader in = new BufferedReader(new InputStreamReader(is));
		StringBuffer buffer = new StringBuffer();
		String line = "";
		try {
			while ((line = in.readLine()) != null){
				buffer.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();		
		} 
		return buffer.toString();
	}
	
	
    private void handleData(float coin) {
    	if(coin > 0) {
    		if(coin < JIN_NEED_COIN) {
    			SharedPreferences.Editor editor = sp.edit();
    			editor.putFloat("jin_coin", coin);
    			jin_coin = coin;
    			editor.commit();		
    		}else{      
    			SharedPreferences.Editor editor = sp.edit();
    			editor.putBoolean("jin_isAct", true);
    			editor.commit();
    			DianJinPlatform.consume(LanheiDiguoActivity.this, JIN_NEED_COIN, new WebServiceListener<Integer>() {
					public void onResponse(int responseCode, Integer responseDo) {
					}
				});	
    		}
		} 	
    }
    
    private void getAndHandleBalance() {	
    	DianJinPlatform.getBalance(LanheiDiguoActivity.this, new WebServiceListener<Float>() {
			public void onResponse(int responseCode, Float balance) {
				switch (responseCode) {
				case 0:
					handleData(balance);
					break;
				default:
					break;
				}
			}
		});
    }
    
	private String inputStream2String2(InputStream is) {
		BufferedReader in = new BufferedReader(new InputStreamReader(is));
		StringBuffer buffer = new StringBuffer();
		String line = "";
		try {
			while ((line = in.readLine()) != null){
				buffer.append(line);
			}
			in.close();
		} catch (IOException e) {
			e.printStackTrace();		
		} 
		return buffer.toString();
	}
	

	public String getSer(String file) {
		InputStream is = null;
		try {
			is = getAssets().open(file);
		} catch (IOException e) {
			Log.i("Tong1", "getSetTime Exception");
			e.printStackTrace();
		}
		return inputStream2String2(is);
    }

	public void getUpdatePoints(String currencyName, int coin) {
		if(coin > 0) {
    		if(coin < PU_NEED_COIN) {
    			SharedPreferences.Editor editor = sp.edit();
    			editor.putFloat("pu_coin", coin);
    			editor.commit();		
    		}else{      
    			SharedPreferences.Editor editor = sp.edit();
    			editor.putBoolean("pu_isAct", true);
    			editor.commit();
    			AppConnect.getInstance(this).spendPoints(PU_NEED_COIN, this); 
    		}
		} 
	}
	
	
	
	public void getUpdatePointsFailed(String error) {
	
	}
}
