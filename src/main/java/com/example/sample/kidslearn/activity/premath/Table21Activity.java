/*
 * Shows ten labels for the 21 to 30 times tables. Tapping a label packs that table's ten
 * prewritten rows and a title into a Bundle and opens TableListActivity to list them. The rows are
 * fixed strings, not computed, and the two extra keys written here must match the ones
 * TableListActivity reads.
 */
package com.example.sample.kidslearn.activity.premath;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.kids.youtubeapp.R;

public class Table21Activity extends android.support.v7.app.AppCompatActivity {

	/**
	 * Labels for tables 21 through 30 in order. onCreate binds them to the layout views textView2
	 * through textView10, and table 30 to the view with id last.
	 */
	TextView table21Label,table22Label,table23Label,table24Label,table25Label,table26Label,table27Label,
	table28Label,table29Label,table30Label;

	/**
	 * Set to this activity in onCreate. Inside the anonymous click listeners, this means the
	 * listener, so they need this field to build Intents.
	 */
	Context context;
	
	  /**
	   * Each rows array holds ten display strings, and index i holds the product for multiplier i
	   * + 1. For example, table21Rows[4] is 21 x 5 = 105. The list screen shows the rows in array
	   * order.
	   */
	  String[] table21Rows = {"21  x  1  =  21","21  x  2  =  42","21  x  3  =  63","21  x  4  =  84","21  x  5  =  105",
			  "21  x  6  =  126","21  x  7  =  147","21  x  8  =  168","21  x  9  =  189","21  x  10  =  210"};
	  
	  String[] table22Rows = {"22  x  1  =  22","22  x  2  =  44","22  x  3  =  66","22  x  4  =  88","22  x  5  =  110",
			  "22  x  6  =  132","22  x  7  =  154","22  x  8  =  176","22  x  9  =  198","22  x  10  =  220"};
	  
	  String[] table23Rows = {"23  x  1  =  23","23  x  2  =  46","23  x  3 =  69","23  x  4  =  92","23  x  5  =  115",
			  "23  x  6  =  138","23  x  7  =  161","23  x  8  =  184","23  x  9  =  207","23  x  10  =  230"};
	  
	  String[] table24Rows = {"24  x  1  =  24","24   x  2  =  48","24   x  3  =  72","24   x  4  =  96","24  x  5  =  120",
			  "24  x  6  =  144","24  x  7  =  168","24  x  8  =  192","24  x  9  =  216","24  x  10  =  240"};
	  
	  String[] table25Rows = {"25  x  1  =  25","25  x  2  =  50","25  x  3  =  75","25  x  4  =  100","25  x  5  =  125",
			  "25  x  6  =  150","25  x  7  =  175","25  x  8  =  200","25  x  9  =  225","25  x  10  =  250"};
	  
	  String[] table26Rows = {"26  x  1  =  26","26  x  2  =  52","26  x  3  =  78","26  x  4  =  104","26  x  5  =  130",
			  "26  x  6  =  156","26  x  7  =  182","26  x  8  =  208","26  x  9  =  234","26  x  10  =  260"};
	  
	  String[] table27Rows = {"27  x  1  =  27","27  x  2  =  54","27  x  3  =  81","27  x  4  =  108","27  x  5  =  135",
			  "27  x  6  =  162","27  x  7  =  189","27  x  8  =  216","27  x  9  =  243","27  x  10  =  270"};
	  
	  String[] table28Rows = {"28  x  1  =  28","28  x  2  =  56","28  x  3  =  84","28  x  4  =  112","28  x  5  =  140",
			  "28  x  6  = 168","28  x  7  =  196","28  x  8  =  224","28  x  9  =  252","28  x  10  =  280"};
	  
	  String[] table29Rows = {"29  x  1  =  29","29  x  2  =  58","29  x  3  =  87","29  x  4  =  116","29  x  5 = 145",
			  "29  x  6  =  174","29  x  7  =  203","29  x  8  =  232","29  x  9  =  261","29  x  10  =  290"};
	  
	  String[] table30Rows = {"30  x  1  =  30","30  x  2  =  60","30  x  3  =  90","30  x  4  =  120","30  x  5  =  150",
			  "30  x  6  =  180","30  x  7  =  210","30  x 8  =  240","30  x  9  =  270","30  x  10  =  300"};
	  
	  /**
	   * Both fields are shared by all ten listeners and rebuilt on every tap. Each click starts
	   * from an empty Bundle and carries no rows from an earlier table.
	   */
	  Intent launchIntent;
	  Bundle extrasBundle;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		context = this;
		
		// The layout must be set before the findViewById calls below, which return null until a
		// content view exists.
		setContentView(R.layout.activity_table21);
		table21Label = (TextView) this.findViewById(R.id.textView2);
	    table22Label = (TextView) this.findViewById(R.id.textView3);
	    table23Label = (TextView) this.findViewById(R.id.textView4);
	    table24Label = (TextView) this.findViewById(R.id.textView5);
	    table25Label = (TextView) this.findViewById(R.id.textView6);
	    table26Label = (TextView) this.findViewById(R.id.textView7);
	    table27Label = (TextView) this.findViewById(R.id.textView8);
	    table28Label = (TextView) this.findViewById(R.id.textView9);
	    table29Label = (TextView) this.findViewById(R.id.textView10);
	    table30Label = (TextView) this.findViewById(R.id.last);
		

		 // MyExtra carries the rows and name carries the title. Both keys must match what
		 // TableListActivity reads. Table 21 runs from 21 x 1 = 21 to 21 x 10 = 210.
		 table21Label.setOnClickListener(new View.OnClickListener(){
			  public void onClick(View v){
			   launchIntent = new Intent(context, TableListActivity.class);
	      		extrasBundle = new Bundle();
	      		extrasBundle.putStringArray("MyExtra", table21Rows);
	      		extrasBundle.putString("name", "21 Table");
	      		launchIntent.putExtras(extrasBundle);
	      		startActivity(launchIntent);
			  }
			 });
		
		 // Same pattern with table22Rows, titled 22 Table. Its last row is 22 x 10 = 220.
		 table22Label.setOnClickListener(new View.OnClickListener(){
			  public void onClick(View v){
			   launchIntent = new Intent(context, TableListActivity.class);
	      		extrasBundle = new Bundle();
	      		extrasBundle.putStringArray("MyExtra", table22Rows);
	      		extrasBundle.putString("name", "22 Table");
	      		launchIntent.putExtras(extrasBundle);
	      		startActivity(launchIntent);
			  }
			 });
		 
		 // Opens the list of table23Rows under the title 23 Table, ending at 23 x 10 = 230.
		 table23Label.setOnClickListener(new View.OnClickListener(){
			  public void onClick(View v){
			   launchIntent = new Intent(context, TableListActivity.class);
	      		extrasBundle = new Bundle();
	      		extrasBundle.putStringArray("MyExtra", table23Rows);
	      		extrasBundle.putString("name", "23 Table");
	      		launchIntent.putExtras(extrasBundle);
	      		startActivity(launchIntent);
			  }
			 });
		 
		 // Opens table24Rows titled 24 Table. Its middle row is 24 x 5 = 120.
		 table24Label.setOnClickListener(new View.OnClickListener(){
			  public void onClick(View v){
			   launchIntent = new Intent(context, TableListActivity.class);
	      		extrasBundle = new Bundle();
	      		extrasBundle.putStringArray("MyExtra", table24Rows);
	      		extrasBundle.putString("name", "24 Table");
	      		launchIntent.putExtras(extrasBundle);
	      		startActivity(launchIntent);
			  }
			 });
		 
		 // Opens table25Rows titled 25 Table, whose fourth row is 25 x 4 = 100.
		 table25Label.setOnClickListener(new View.OnClickListener(){
			  public void onClick(View v){
			   launchIntent = new Intent(context, TableListActivity.class);
	      		extrasBundle = new Bundle();
	      		extrasBundle.putStringArray("MyExtra", table25Rows);
	      		extrasBundle.putString("name", "25 Table");
	      		launchIntent.putExtras(extrasBundle);
	      		startActivity(launchIntent);
			  }
			 });
		 
		 // Opens table26Rows titled 26 Table, from 26 up to 260.
		 table26Label.setOnClickListener(new View.OnClickListener(){
			  public void onClick(View v){
			   launchIntent = new Intent(context, TableListActivity.class);
	      		extrasBundle = new Bundle();
	      		extrasBundle.putStringArray("MyExtra", table26Rows);
	      		extrasBundle.putString("name", "26 Table");
	      		launchIntent.putExtras(extrasBundle);
	      		startActivity(launchIntent);
			  }
			 });
		 
		 // Opens table27Rows titled 27 Table. Its third row is 27 x 3 = 81.
		 table27Label.setOnClickListener(new View.OnClickListener(){
			  public void onClick(View v){
			   launchIntent = new Intent(context, TableListActivity.class);
	      		extrasBundle = new Bundle();
	      		extrasBundle.putStringArray("MyExtra", table27Rows);
	      		extrasBundle.putString("name", "27 Table");
	      		launchIntent.putExtras(extrasBundle);
	      		startActivity(launchIntent);
			  }
			 });
		 
		 // Opens table28Rows titled 28 Table. The Bundle is rebuilt, so only these ten rows are
		 // sent.
		 table28Label.setOnClickListener(new View.OnClickListener(){
			  public void onClick(View v){
			   launchIntent = new Intent(context, TableListActivity.class);
	      		extrasBundle = new Bundle();
	      		extrasBundle.putStringArray("MyExtra", table28Rows);
	      		extrasBundle.putString("name", "28 Table");
	      		launchIntent.putExtras(extrasBundle);
	      		startActivity(launchIntent);
			  }
			 });
		 
		 // Opens table29Rows titled 29 Table, ending at 29 x 10 = 290.
		 table29Label.setOnClickListener(new View.OnClickListener(){
			  public void onClick(View v){
			   launchIntent = new Intent(context, TableListActivity.class);
	      		extrasBundle = new Bundle();
	      		extrasBundle.putStringArray("MyExtra", table29Rows);
	      		extrasBundle.putString("name", "29 Table");
	      		launchIntent.putExtras(extrasBundle);
	      		startActivity(launchIntent);
			  }
			 });
		 
		 // This label is bound to the view with id last. It opens table30Rows titled 30 Table,
		 // from 30 to 300.
		 table30Label.setOnClickListener(new View.OnClickListener(){
			  public void onClick(View v){
			   launchIntent = new Intent(context, TableListActivity.class);
	      		extrasBundle = new Bundle();
	      		extrasBundle.putStringArray("MyExtra", table30Rows);
	      		extrasBundle.putString("name", "30 Table");
	      		launchIntent.putExtras(extrasBundle);
	      		startActivity(launchIntent);
			  }
			 });
	
}
}
