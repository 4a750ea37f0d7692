/*
 * Shows one group's list of titles from the local database and opens the detail screen for a
 * tapped row, with ads shown to users who have not bought the purchase. onCreate reads the list
 * and group indexes from the launching intent, picks the matching DatabaseHelper query and hands
 * the resulting strings to the inner ListAdapter. The adapter inflates a medium-rectangle ad row
 * at positions 10, 20 and so on. It counts taps across all rows so that every fifth tap tries the
 * shared interstitial before starting Main4Activity. The interstitial is loaded only after the SDK
 * reports that initialization finished, and loaded again after each dismissal.
 */
package com.mellanix.marathi.kavyakirtan;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

import java.util.ArrayList;
import java.util.List;

public class Main3Activity extends AppCompatActivity {
    TextView txttitle;
    RecyclerView recyclerView;
  /**
   * Shared by onCreate, the SDK listener and every row's click handler, so one loaded ad serves
   * whichever row reaches the fifth tap.
   */
  MoPubInterstitial mInterstitial;
    /**
     * Reassigned each time an ad row is inflated, so it only refers to the most recently created
     * ad row.
     */
    MoPubView moPubView;
    MoPubView moPubView1;
    SdkConfiguration sdkConfiguration;
    ListView listView3;
ArrayList<String> values;
/**
 * Counts taps on rows across the whole activity, not per row; it goes back to 0 on every fifth
 * tap, whether or not an interstitial was ready to show.
 */
int tapCount;
    /**
     * Which top-level group was chosen; the onCreate chain maps it to a query and it is passed on
     * to the detail screen as "mainlist".
     */
    public int gridpos;
/**
 * Index inside the group; used for the action bar title, the query argument and the detail
 * screen's "pos2" extra.
 */
public int position1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);

mInterstitial = new MoPubInterstitial(Main3Activity.this, getString(R.string.interstitial));

        // Any exception from the purchase check or SDK setup is swallowed, so the list still loads
        // and the interstitial is simply never loaded.
        try{
            if(MainActivity.bp.isPurchased("com.purchase.marathikirtan")){
            }else {
                sdkConfiguration = new SdkConfiguration.Builder(getString(R.string.interstitial)).build();
                // The interstitial itself is loaded only from the listener's callback, after
                // initialization completes.
                MoPub.initializeSdk(this, sdkConfiguration, initSdkListener());



            }
        }catch (Exception e){

        }


        Intent intent = getIntent();
        Bundle b = intent.getExtras();
        // These three keys must be set by the launching activity; titles1 must have an entry at
        // position1 for the title lookup below.
        position1 = b.getInt("position");
        gridpos = b.getInt("gridpos");
        String[] titles1 = b.getStringArray("titles1");


        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setTitle(titles1[position1]);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#4E1402")));

        DatabaseHelper myDbHelper = new DatabaseHelper(getApplication());

        // Groups 0 to 4 use queries 14 to 18 and groups 5 to 17 use queries 1 to 13. For example,
        // gridpos 6 calls getSubName2. Main4Activity uses the same mapping, so both screens read
        // the same group.
        if(gridpos==0) {
            values = (ArrayList<String>) myDbHelper.getSubName14(position1);

        }


        else  if(gridpos==1) {
            values = (ArrayList<String>)myDbHelper.getSubName15(position1);
        }

        else  if(gridpos==2) {
            values = (ArrayList<String>)myDbHelper.getSubName16(position1);
        }

        else  if(gridpos==3) {
            values = (ArrayList<String>)myDbHelper.getSubName17(position1);
        }

        else  if(gridpos==4) {
            values = (ArrayList<String>)myDbHelper.getSubName18(position1);
        }

      else  if(gridpos==5) {
            values = (ArrayList<String>)myDbHelper.getSubName1(position1);
        }

      else  if(gridpos==6) {
            values = (ArrayList<String>)myDbHelper.getSubName2(position1);
        }

       else if(gridpos==7) {
            values = (ArrayList<String>)myDbHelper.getSubName3(position1);
        }

       else if(gridpos==8) {
            values = (ArrayList<String>)myDbHelper.getSubName4(position1);
        }

        else if(gridpos==9){
            values = (ArrayList<String>) myDbHelper.getSubName5(position1);
        }
        else if(gridpos==10){
            values = (ArrayList<String>) myDbHelper.getSubName6(position1);
        }
        else if(gridpos==11){
            values = (ArrayList<String>) myDbHelper.getSubName7(position1);
        }
        else if(gridpos==12){
            values = (ArrayList<String>) myDbHelper.getSubName8(position1);
        }
        else if(gridpos==13){
            values = (ArrayList<String>) myDbHelper.getSubName9(position1);
        }
        else if(gridpos==14){
            values = (ArrayList<String>) myDbHelper.getSubName10(position1);
        }
        else if(gridpos==15){
            values = (ArrayList<String>) myDbHelper.getSubName11(position1);
        }
        else if(gridpos==16){
            values = (ArrayList<String>) myDbHelper.getSubName12(position1);
        }
        else if(gridpos==17){
            values = (ArrayList<String>) myDbHelper.getSubName13(position1);
        }


       recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        // The row count comes only from values, which is fixed for the life of this screen.
        recyclerView.setHasFixedSize(true);



        ListAdapter adapter = new ListAdapter(this,values);
        recyclerView.setAdapter(adapter);


    }
    /**
     * Used at start-up and again after each interstitial is dismissed, so a fresh ad is loaded for
     * the next fifth tap.
     */
    private SdkInitializationListener initSdkListener() {
        return new SdkInitializationListener() {

            @Override
            public void onInitializationFinished() {

                mInterstitial.load();
            }
        };
    }
    public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        /**
         * Not set anywhere in this adapter.
         */
        TypedArray imgarray;

        public ListAdapter(Context context, List<String> str){
            this.mContext = context;
            this.list = str;

        }

        private Context mContext;
        List<String> list;


        /**
         * The view type picks only the layout to inflate; both types share one ViewHolder and are
         * bound the same way.
         */
        private static final int LAYOUT_ADS = 0;
        private static final int LAYOUT_WADS = 1;


        // Every tenth row (except the first) is an ad row.
        @Override
        public int getItemViewType(int position) {

            if ((position % 10) == 0 && position!= 0){
                return LAYOUT_ADS;
            }
            else {
                return LAYOUT_WADS;
            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = null;
            try {
                // This check uses a different purchase id from the one in onCreate. When it
                // succeeds, every row, ad positions included, gets the plain layout.
                if (MainActivity.bp.isPurchased("noads.recipebook")) {

                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list2, parent, false);
                } else

                    if (viewType == LAYOUT_ADS) {

                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list1, parent, false);

                        moPubView =view.findViewById(R.id.adview);
                        // Each ad row starts its own medium-rectangle load as soon as it is
                        // created.
                        moPubView.setAdUnitId(getString(R.string.mediumrectangular));
                        moPubView.loadAd();

                    } else {
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list2, parent, false);

                    }

            }catch(Exception e){
                // When billing or the ad setup fails, the row falls back to the plain layout.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list2, parent, false);
            }
                return new ViewHolder(view);

        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            ViewHolder holder = (ViewHolder) viewHolder;

            // Ad rows also receive the list item for their position, so no entry is skipped. Row
            // 10 still shows the eleventh string.
            holder.title.setText(list.get(position));
            // The visible number is 1-based: position 0 shows "1.".
            holder.titleno.setText((position+1)+".");

            // The listener captures this row's position, which becomes the detail screen's
            // starting page.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // On the fifth click, show the interstitial if it is ready; the detail screen opens when it is dismissed.
                    tapCount++;

                    // The fifth tap starts the count again; with no ad ready, the detail screen
                    // opens right away.
                    if(tapCount==5){
                        // Taps 1 to 4 open the detail screen directly. The fifth tap resets the
                        // count and goes through the interstitial path.
                        tapCount=0;
                        if(mInterstitial.isReady()){
                            mInterstitial.show();
                        }else {
                        Intent intent = new Intent(Main3Activity.this, Main4Activity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("pos2", position1);
                        intent.putExtra("mainlist", gridpos);
                        startActivity(intent);
                    }
                        // The listener is installed on every fifth tap, replacing the previous
                        // one, so the dismissal callback always uses the latest tapped position.
                        mInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {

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

                                // Same extras as the direct path. Main4Activity reads "position",
                                // "pos2" and "mainlist" under exactly these keys.
                                Intent intent = new Intent(Main3Activity.this, Main4Activity.class);
                                intent.putExtra("position", position);
                                intent.putExtra("pos2", position1);
                                intent.putExtra("mainlist", gridpos);
                                startActivity(intent);
                                // Re-running initialization fires the listener again, which loads
                                // the next interstitial.
                                MoPub.initializeSdk(Main3Activity.this, sdkConfiguration, initSdkListener());



                            }
                        });

                    }
                    else {
                        Intent intent = new Intent(Main3Activity.this, Main4Activity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("pos2", position1);
                        intent.putExtra("mainlist", gridpos);
                        startActivity(intent);
                    }
                }
            });

        }


        @Override
        public int getItemCount() {
            // Ad rows are drawn over list items, not added as extra rows, so the count is just the
            // number of strings.
            return list.size();
        }



        class ViewHolder extends RecyclerView.ViewHolder {

            public TextView title;
            public TextView titleno;


            public ViewHolder(View itemView) {
                super(itemView);

                    // Both layouts must contain views with these ids, since every holder is bound
                    // through them.
                    title = itemView.findViewById(R.id.row);
                    titleno = itemView.findViewById(R.id.list_numb);

            }
        }
    }





}
