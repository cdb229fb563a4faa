/*
 * Shows a first-run guide of four full-screen images in a ViewPager, with a row of grey dots and a
 * red dot that slides to mark the current page. The dots are created in code, and the spacing
 * between them is measured once after layout. The page listener moves the red dot as the pager
 * scrolls, and shows the start button only on the last page. Tapping the start button saves the
 * app's version name through SpUtil, opens SplashActivity and closes this screen.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrotec.ship.R;
import com.welrotec.ship.ui.utils.SpUtil;
import com.welrotec.ship.ui.utils.ToolUtils;

import java.util.ArrayList;

public class WelcomeActivity extends BaseActivity {

    private ViewPager vp_guide;
    /**
     * The length of this array sets the page count, the offscreen limit and the number of dots, so
     * adding an image here adds a page and a dot.
     */
    private static final int[] guideimage = {R.mipmap.welcome_0,R.mipmap.welcome_1,
            R.mipmap.welcome_2,R.mipmap.welcome_3};
    ArrayList<ImageView> mimagelist;
    LinearLayout ll_point_grey;
    private View v_redPoint;
    private TextView btn_start;
    /**
     * Holds the pixel distance between the left edges of two neighbouring dots, and stays 0 until
     * the first layout pass has finished.
     */
    int pointWidth; //圆点距离

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        vp_guide = (ViewPager) findViewById(R.id.vp_guide);
        ll_point_grey = (LinearLayout) findViewById(R.id.ll_point_grey);
        v_redPoint = findViewById(R.id.v_redPoint);
        btn_start = (TextView) findViewById(R.id.btn_start);

        inivs();

        // With the limit equal to the page count, the pager keeps every page attached, so the
        // prebuilt ImageViews are not taken down and re-added while the user swipes.
        vp_guide.setOffscreenPageLimit(guideimage.length);
        vp_guide.setAdapter(new GuidePageAdapter());
        vp_guide.setOnPageChangeListener(new GuidePagerListener());
        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String version = ToolUtils.getVersionName(getApplicationContext());
                // The version is stored under the key "version" before leaving this screen.
                SpUtil.put(getApplicationContext(),"version",version);
                //进入闪屏页面
                startActivity(new Intent(WelcomeActivity.this, SplashActivity.class));
                finish();
            }
        });

    }

    /**
     * Creates one FIT_XY ImageView per guide image, each loaded by Glide with full disk caching,
     * and one dot per image; the views are built up front so the adapter can hand them out by
     * position.
     */
    private void inivs() {
        //准备展示的数据
        mimagelist = new ArrayList<>();
        for (int i=0;i<guideimage.length;i++){
            ImageView imageview = new ImageView(this);
            imageview.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(this)
                    .load(guideimage[i])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageview);
            mimagelist.add(imageview);
        }

        //添加的圆点
        for (int i=0;i<guideimage.length;i++){
            View point = new View(this);
            point.setBackgroundResource(R.mipmap.yuan_one);
            // The dot size and the margin are raw pixels, not dp, so the dots look smaller on
            // denser screens.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(10,10);
            if(i>0){
                params.leftMargin = 10;
            }
            point.setLayoutParams(params);
            //将圆点加入到线性布局中
            ll_point_grey.addView(point);
        }

        //监听layout方法结束事件
        ll_point_grey.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //回调时 移除挂载的对象
                System.out.println("layout已经结束");
                // The listener is removed first, so the spacing is measured only once.
                ll_point_grey.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // With 10 px dots and a 10 px left margin, the child lefts are 0 and 20, so
                // pointWidth is 20; this needs at least two dots, because getChildAt(1) has no
                // view with only one image.
                pointWidth = ll_point_grey.getChildAt(1).getLeft() - ll_point_grey.getChildAt(0).getLeft();
                System.out.println("圆点距离:" + pointWidth);
            }
        });
    }

    /**
     * Returns the same prebuilt ImageView for each position, so isViewFromObject can compare by
     * identity, and destroyItem only detaches the view without discarding it.
     */
    public class GuidePageAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            return guideimage.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mimagelist.get(position));
            return mimagelist.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    class GuidePagerListener implements ViewPager.OnPageChangeListener{

        //状态修改时调用
        @Override
        public void onPageScrollStateChanged(int state) {

        }
        //当页面滑动时调用
        @Override
        public void onPageScrolled(int position, float positionOffset,int positionOffsetPixels) {
            System.out.println("当前位置:" + position + ";位置百分比:" + positionOffset + ";滑动距离:" +positionOffsetPixels);
            //更新小红点距离 不断的位移它; 该距离由两个部分组成
            RelativeLayout.LayoutParams redparams = (RelativeLayout.LayoutParams) v_redPoint.getLayoutParams();
            // The offset is whole pages plus the fraction of the current swipe; for example,
            // position 1, offset 0.5 and pointWidth 20 give 20*0.5 + 20*1 = 30 px.
            int len = (int) (pointWidth*positionOffset+pointWidth*position );
            redparams.leftMargin = len;
            v_redPoint.setLayoutParams(redparams);
        }
        //当页面被选中时调用
        @Override
        public void onPageSelected(int position) {
            // The start button is visible only when the last image is selected, and it is hidden
            // again if the user swipes back.
            if(position ==(guideimage.length-1)){
                btn_start.setVisibility(View.VISIBLE);
            }else
            {
                btn_start.setVisibility(View.INVISIBLE);
            }
        }


    }
}
