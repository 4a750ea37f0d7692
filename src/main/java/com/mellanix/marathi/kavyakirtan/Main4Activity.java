/*
 * Shows the texts of one entry group as swipeable pages, starting at the item tapped on the list
 * screen, with copy and share buttons for the current page. onCreate reads the row, group and list
 * indexes passed by Main3Activity and selects a pair of DatabaseHelper queries, one for the page
 * texts and one for their titles. The pager and the header text stay in step through a page-change
 * listener. Both buttons read values at the pager's current index. A banner ad is requested only
 * when the purchase check reports no purchase.
 */
package com.mellanix.marathi.kavyakirtan;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ShareActionProvider;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.GooglePlayServicesBanner;
import com.mopub.mobileads.GooglePlayServicesInterstitial;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

import java.util.ArrayList;

public class Main4Activity extends Activity {

    PagerAdapter padapter;
    ViewPager viewpager;
    private ShareActionProvider shared;
    private ClipboardManager myClipboard;
    private ClipData myClip;
    /**
     * Page texts in pager order. The copy and share buttons index into it with the current page.
     */
    ArrayList<String> values;
    TextView pg_title;
    /**
     * Titles aligned with values by index; the header shows the title at the current page.
     */
    ArrayList<String> titlelist;
    Button cpy_data,btn_share;
     MoPubInterstitial mInterstitial;
    MoPubView moPubView;

    MoPubView moPubView1;
    SdkConfiguration sdkConfiguration;
    SharedPreferences listLetter;
    SharedPreferences.Editor listLetterEditor, listLetterEditor1;


    static Intent intent;
    ShareActionProvider mshared;
    View view;

    private ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);

        // Create global ad configuration.
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        sdkConfiguration = new SdkConfiguration.Builder(getString(R.string.interstitial))
                .withMediationSettings(new GooglePlayServicesBanner.GooglePlayServicesMediationSettings(extras),
                        new GooglePlayServicesInterstitial.GooglePlayServicesMediationSettings(extras))
                .build();

        moPubView =findViewById(R.id.adview);

        moPubView.setAdUnitId(getString(R.string.banner));

        // If the purchase check throws, the exception is swallowed and no banner is requested, but
        // the screen still loads.
        try{
            if(MainActivity.bp.isPurchased("com.purchase.marathikirtan")){}
            else {
                moPubView.loadAd();
            }
        }catch (Exception e){

        }

        listLetter = getSharedPreferences("ImageLetter", MODE_PRIVATE);
        listLetterEditor1 = listLetter.edit();

        intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");

        Bundle b = getIntent().getExtras();
        // These keys match the extras Main3Activity puts on its intent: tapped row, index within
        // the group, and group.
        int position = b.getInt("position");
        int pos2 = b.getInt("pos2");
        int mainlist = b.getInt("mainlist");
        DatabaseHelper myDbHelper = new DatabaseHelper(getApplication());
        // Same group mapping as the list screen: groups 0 to 4 use queries 14 to 18 and groups 5
        // to 17 use queries 1 to 13. Both lists come from the same query number so that pages and
        // titles line up.
        if(mainlist==0) {
            values = (ArrayList<String>) myDbHelper.getfortdesc14(pos2);
            titlelist = (ArrayList<String>) myDbHelper.gettitlename14(pos2);
        }

        else  if(mainlist==1) {
            values = (ArrayList<String>)myDbHelper.getfortdesc15(pos2);
            titlelist = (ArrayList<String>) myDbHelper.gettitlename15(pos2);
        }

        else  if(mainlist==2) {
            values = (ArrayList<String>)myDbHelper.getfortdesc16(pos2);
            titlelist = (ArrayList<String>) myDbHelper.gettitlename16(pos2);
        }

        else  if(mainlist==3) {
            values = (ArrayList<String>)myDbHelper.getfortdesc17(pos2);
            titlelist = (ArrayList<String>) myDbHelper.gettitlename17(pos2);
        }

        else  if(mainlist==4) {
            values = (ArrayList<String>)myDbHelper.getfortdesc18(pos2);
            titlelist = (ArrayList<String>) myDbHelper.gettitlename18(pos2);
        }
        else if(mainlist==5) {
            values = (ArrayList<String>)myDbHelper.getfortdesc1(pos2);
            titlelist = (ArrayList<String>) myDbHelper.gettitlename1(pos2);
        }
    else if(mainlist==6) {
        values = (ArrayList<String>) myDbHelper.getfortdesc2(pos2);
        titlelist = (ArrayList<String>) myDbHelper.gettitlename2(pos2);
    }
    else if(mainlist==7) {
        values = (ArrayList<String>) myDbHelper.getfortdesc3(pos2);
        titlelist = (ArrayList<String>) myDbHelper.gettitlename3(pos2);
    }
    else if(mainlist==8) {
        values = (ArrayList<String>) myDbHelper.getfortdesc4(pos2);
        titlelist = (ArrayList<String>) myDbHelper.gettitlename4(pos2);

    }
    else if(mainlist==9) {
        values = (ArrayList<String>) myDbHelper.getfortdesc5(pos2);
        titlelist = (ArrayList<String>) myDbHelper.gettitlename5(pos2);
    }


    else if(mainlist==10) {
        values = (ArrayList<String>) myDbHelper.getfortdesc6(pos2);
        titlelist = (ArrayList<String>) myDbHelper.gettitlename6(pos2);
    }
    else if(mainlist==11) {
        values = (ArrayList<String>) myDbHelper.getfortdesc7(pos2);
        titlelist = (ArrayList<String>) myDbHelper.gettitlename7(pos2);
    }
    else if(mainlist==12) {
        values = (ArrayList<String>) myDbHelper.getfortdesc8(pos2);
        titlelist = (ArrayList<String>) myDbHelper.gettitlename8(pos2);

    }
    else if(mainlist==13) {
        values = (ArrayList<String>) myDbHelper.getfortdesc9(pos2);
        titlelist = (ArrayList<String>) myDbHelper.gettitlename9(pos2);
    }

    else if(mainlist==14) {
        values = (ArrayList<String>) myDbHelper.getfortdesc10(pos2);
        titlelist = (ArrayList<String>) myDbHelper.gettitlename10(pos2);
    }
    else if(mainlist==15) {
        values = (ArrayList<String>) myDbHelper.getfortdesc11(pos2);
        titlelist = (ArrayList<String>) myDbHelper.gettitlename11(pos2);
    }
    else if(mainlist==16) {
        values = (ArrayList<String>) myDbHelper.getfortdesc12(pos2);
        titlelist = (ArrayList<String>) myDbHelper.gettitlename12(pos2);

    }
    else if(mainlist==17) {
        values = (ArrayList<String>) myDbHelper.getfortdesc13(pos2);
        titlelist = (ArrayList<String>) myDbHelper.gettitlename13(pos2);
    }








        viewpager=findViewById(R.id.pager);
        // Page i shows values[i], so the row tapped on the list screen opens the matching page.
        padapter=new ViewPagerAdapter(Main4Activity.this, values );
        viewpager.setAdapter(padapter);
        final String[] names = titlelist.toArray(new String[titlelist.size()]);
        pg_title=findViewById(R.id.textView);
        // If the tapped row has no title, the first title is shown. For example, with 3 titles and
        // position 5, names[0] is used.
        pg_title.setText(position < names.length ? names[position] : names[0]);
        // The title is set before this call because it only sets the initial page. Later changes
        // reach the header through onPageSelected.
        viewpager.setCurrentItem(position);

        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each selected page index is used directly as an index into the title array,
                // keeping the header in step with swipes.
                pg_title.setText(names[position]);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // false leaves the default child drawing order while the transformer animates each page
        // during a swipe.
        viewpager.setPageTransformer(false, new FlipPageViewTransformer());







        cpy_data=findViewById(R.id.copy_text);
        cpy_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clipboard service is fetched on each tap, and the copied text is read from
                // the page visible at that moment.
                myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                String text = values.get(viewpager.getCurrentItem());
                myClip = ClipData.newPlainText("text", text);
                myClipboard.setPrimaryClip(myClip);

                Toast.makeText(getApplicationContext(), "Text Copied", Toast.LENGTH_SHORT).show();



            }
        });

        btn_share=findViewById(R.id.shareit);

        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new send intent is built on every tap, so the shared body is always the
                // currently visible page's text. The chooser lets the user pick the target app
                // each time.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareBody = values.get(viewpager.getCurrentItem());
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject/Title");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(shareIntent, "Choose sharing method"));


            }
        });



    }



}
