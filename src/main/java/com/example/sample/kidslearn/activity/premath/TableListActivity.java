/*
 * Lists the rows of one multiplication table handed over by the launching screen, with the table's
 * name as a heading.
 */
package com.example.sample.kidslearn.activity.premath;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.kids.youtubeapp.R;

public class TableListActivity extends android.support.v7.app.AppCompatActivity {

	ListView tableList;
	
	TextView titleView;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_table_list);
		
		tableList = (ListView) this.findViewById(R.id.lsTable);
		titleView = (TextView) this.findViewById(R.id.tvTitle);
		
	
		// This screen needs a launch Intent with extras. With none, getExtras returns null and the
		// next line throws.
		Bundle extrasBundle = getIntent().getExtras();
	    
		// Concatenating with an empty string makes a missing name show as the text null.
		titleView.setText(""+extrasBundle.getString("name"));
		 // Each string in the MyExtra array becomes one row, drawn in textView4 of the row4
		 // layout.
		 ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
			      R.layout.row4, R.id.textView4, this.getIntent().getStringArrayExtra("MyExtra"));
			  tableList.setAdapter(adapter);
	}

}
