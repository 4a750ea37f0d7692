/*
 * Shows the titles of one collection, picked by the position extra from the previous screen, and
 * opens Main3Activity for the tapped title. Unless the purchase check passes, it loads a banner
 * and prepares an interstitial. Titles are read through DatabaseHelper, with one getName method
 * per collection. Every fifth tap tries to show the interstitial, and in that case the detail
 * screen opens only after the ad is dismissed. The collection index, the tapped position and the
 * full title array are passed on as extras.
 */
package com.mellanix.marathi.kavyakirtan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.GooglePlayServicesBanner;
import com.mopub.mobileads.GooglePlayServicesInterstitial;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class Main2Activity extends AppCompatActivity {

    TextView mytext;
    /**
     * Counts taps since the last interstitial attempt and resets to 0 on the fifth.
     */
    int tapCount;
    SharedPreferences listLetter;
    SharedPreferences.Editor listLetterWriter;
    SharedPreferences.Editor listLetterEditor;
    LinearLayout adContainer;
    MoPubInterstitial mInterstitial;
    MoPubView moPubView;
    ListView listView2;
    MoPubView moPubBanner;

    ArrayList<String> values;
    /**
     * Has 18 entries. The grid index that picks an entry here also picks the getName call below,
     * so entry k names the list loaded for grid k.
     */
    String collectionNames[] = {"हरिपाठ", "भजन", "अभंग", "आरती संग्रह", "काकडा आरती", "संत काव्य", "अभंग संग्रह",
            "श्री समर्थ", "नाट्य संगीत", "तुकाराम गाथा", "नित्यपाठ", "श्री सद्गुरू उपासना", "संत साहित्य",
            "गजानन विजय", "गीत महाभारत", "स्तोत्र आणि पोथी संग्रह", "रामचरितमानस", "महाराष्ट्रातील संत परंपरा"};



    SdkConfiguration sdkConfiguration;

    /**
     * Loading the interstitial waits for SDK initialization to finish. mInterstitial must
     * therefore exist before initializeSdk is called with this listener.
     */
    private SdkInitializationListener initSdkListener() {
        return new SdkInitializationListener(){
            @Override
            public void onInitializationFinished(){
                mInterstitial.load();
            }
        };
    }


    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main2);
        Bundle extras1 = new Bundle();

        // One Bundle holding "npa" = "1" is given to both the banner and the interstitial
        // mediation settings.
        extras1.putString("npa", "1");
        // The SDK configuration is built with the interstitial ad unit id.
        sdkConfiguration = new SdkConfiguration.Builder(getString(R.string.interstitial))
                .withMediationSettings(new GooglePlayServicesBanner.GooglePlayServicesMediationSettings(extras1),
                        new GooglePlayServicesInterstitial.GooglePlayServicesMediationSettings(extras1))
                .build();

         moPubView = findViewById(R.id.adview);
        moPubView.setAdUnitId(getString(R.string.banner));

        mInterstitial = new MoPubInterstitial(this, getString(R.string.interstitial));


        // When isPurchased returns true for this product id, neither the banner load nor SDK
        // initialization runs here. As a result, nothing in this screen calls load on the
        // interstitial.
        if(MainActivity.bp.isPurchased("com.purchase.marathikirtan")){

        }else{
            moPubView.loadAd();
            MoPub.initializeSdk(this, sdkConfiguration, initSdkListener());
        }
        final Bundle extras=getIntent().getExtras();
        // grid position chosen on the initial list activity; selects which list to load
        final int grid = extras.getInt("position");



        mytext= findViewById(R.id.mytext);
        // The up arrow is enabled here and turned off again after the colour is set, so the arrow
        // ends up hidden.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // grid indexes collectionNames, so it has to be between 0 and 17.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'><B>"+collectionNames[grid]+"</B></font>"));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#4E1402")));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        listLetter = getSharedPreferences("ImageLetter", MODE_PRIVATE);
        listLetterWriter = listLetter.edit();


        listView2= findViewById(R.id.list2);

        //put titles to arraylist
        DatabaseHelper myDbHelper = new DatabaseHelper(getApplication());
       // Grids 0-4 call getName14 through getName18, and grids 5-17 call getName1 through
       // getName13, each with argument 1. For example, grid 6 loads getName2(1).
       if(grid==0){
           values=(ArrayList<String>) myDbHelper.getName14(1);
       }else if(grid==1){
           values=(ArrayList<String>) myDbHelper.getName15(1);
       }else if(grid==2){
           values=(ArrayList<String>) myDbHelper.getName16(1);
       }else if(grid==3){
           values=(ArrayList<String>) myDbHelper.getName17(1);
       }else if(grid==4){
           values=(ArrayList<String>) myDbHelper.getName18(1);
       }else if (grid==5) {
           values = (ArrayList<String>) myDbHelper.getName1(1);
       }else if (grid==6) {
           values = (ArrayList<String>) myDbHelper.getName2(1);
       }else if (grid==7) {
           values = (ArrayList<String>) myDbHelper.getName3(1);
       }else if (grid==8) {
           values = (ArrayList<String>) myDbHelper.getName4(1);
       }else if (grid==9) {
           values = (ArrayList<String>) myDbHelper.getName5(1);
       }else if (grid==10) {
           values = (ArrayList<String>) myDbHelper.getName6(1);
       }else if (grid==11) {
           values = (ArrayList<String>) myDbHelper.getName7(1);
       }else if (grid==12) {
           values = (ArrayList<String>) myDbHelper.getName8(1);
       }else if (grid==13) {
           values = (ArrayList<String>) myDbHelper.getName9(1);
       }else if (grid==14) {
           values = (ArrayList<String>) myDbHelper.getName10(1);
       }
       else if (grid==15) {
           values = (ArrayList<String>) myDbHelper.getName11(1);
       }
       else if (grid==16) {
           values = (ArrayList<String>) myDbHelper.getName12(1);
       }
       else if (grid==17) {
           values = (ArrayList<String>) myDbHelper.getName13(1);
       }
       //pass as array string to titles1
       final String[] titles1=values.toArray(new String[0]);

        CustomList adapter2 = new CustomList(this, values);
        listView2.setAdapter(adapter2);


        //opens Main3Activity for the clicked item position
        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                Intent j;

                // Taps 1 to 4 open the detail screen at once. On tap 5 the counter resets and the
                // interstitial is shown if ready, otherwise the screen opens directly; the cycle
                // repeats with tap 10.
                tapCount++;
                if(tapCount==5){
                    tapCount=0;
                    if(mInterstitial.isReady()){
                        mInterstitial.show();
                    }
                    else {
                        j = new Intent(Main2Activity.this, Main3Activity.class);
                        j.putExtra("position", position);
                        j.putExtra("gridpos", grid);
                        j.putExtra("titles1", titles1);
                        startActivity(j);
                    }



                    // This listener is attached on every fifth tap. It captures that tap's
                    // position and grid, and only the dismissal callback acts.
                    mInterstitial.setInterstitialAdListener( new MoPubInterstitial.InterstitialAdListener() {
                        @Override
                        public void onInterstitialLoaded(MoPubInterstitial interstitial) {

                        }

                        @Override
                        public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {

                        }

                        @Override
                        public void onInterstitialShown(MoPubInterstitial interstitial) {

                        }

                        @Override
                        public void onInterstitialClicked(MoPubInterstitial interstitial) {

                        }

                        @Override
                        public void onInterstitialDismissed(MoPubInterstitial interstitial) {

                            // After the ad closes, the tapped item opens with the same three
                            // extras as a direct tap.
                            Intent j = new Intent(Main2Activity.this, Main3Activity.class);
                            j.putExtra("position", position);
                            j.putExtra("gridpos", grid);
                            j.putExtra("titles1", titles1);
                            startActivity(j);
                            // Re-initializing the SDK makes its listener load the next
                            // interstitial for a later fifth tap.
                            MoPub.initializeSdk(Main2Activity.this, sdkConfiguration, initSdkListener());
                        }
                    });
                }else{
                    j = new Intent(Main2Activity.this, Main3Activity.class);
                    j.putExtra("position", position);
                    j.putExtra("gridpos", grid);
                    j.putExtra("titles1", titles1);
                    startActivity(j);
                }


            }
        });

    }
}
