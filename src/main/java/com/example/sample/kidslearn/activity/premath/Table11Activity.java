/*
 * Presents a menu of ten multiplication tables, 11 through 20, as tappable text views. A tap
 * builds a Bundle carrying that table's ten preformatted rows under "MyExtra" and a title under
 * "name", attaches it to an Intent for TableListActivity and starts that activity. The rows are
 * fixed strings, not computed values, so whatever is shown downstream is exactly the text in these
 * arrays. All ten listeners share the context, intent and extras fields, and each tap replaces
 * intent and extras. The listeners exist only after onCreate has looked up the views in
 * activity_table11.
 */
package com.example.sample.kidslearn.activity.premath;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.kids.youtubeapp.R;

public class Table11Activity extends AppCompatActivity
{

    /**
     * Holds the activity itself because inside the anonymous listeners `this` means the listener,
     * and the Intent constructor needs a Context.
     */
    Context context;
    /**
     * Shared by every listener. Each tap overwrites both with new objects, so nothing from an
     * earlier tap reaches the next one.
     */
    Intent intent;
    Bundle extras;

    /**
     * One view per table. They are plain TextViews, made clickable only by the listeners
     * registered in onCreate.
     */
    TextView tableButton11, tableButton12, tableButton13, tableButton14,
             tableButton15, tableButton16, tableButton17, tableButton18,
             tableButton19, tableButton20;


    /**
     * Each table array holds the multipliers 1 to 10 in order, so index k reads 11 x (k+1); index
     * 8 is "11 x 9 = 99". The whole array is passed as is, so its order is the order of the rows
     * the receiver gets.
     */
    String table11Rows[]={"11  x  1  =  11",   "11  x  2  =  22",   "11  x  3  =  33",    "11  x  4  =  44",
                          "11  x  5  =  55",   "11  x  6  =  66",   "11  x  7  =  77",    "11  x  8  =  88",
                          "11  x  9  =  99",   "11  x  10  =  110"};

    String table12Rows[]={"12  x  1  =  12",   "12  x  2  =  24",   "12  x  3  =  36",   "12  x  4  =  48",
                          "12  x  5  =  60",   "12  x  6  =  72",   "12  x  7  =  84",   "12  x  8  =  96",
                          "12  x  9  =  108",  "12  x  10  =  120"};

    String table13Rows[]={"13  x  1  =  13",   "13  x  2  =  26",   "13  x  3  =  39",   "13  x  4  =  52",
                          "13  x  5  =  65",   "13  x  6  =  78",   "13  x  7  =  91",   "13  x  8  =  104",
                          "13  x  9  =  117",  "13  x  10  =  130"};

    String table14Rows[]={"14  x  1  =  14",   "14  x  2  =  28",   "14  x  3  =  42",   "14  x  4  =  56",
                          "14  x  5  =  70",   "14  x  6  =  84",   "14  x  7  =  98",   "14  x  8  =  112",
                          "14  x  9  =  126",  "14  x  10  =  140"};

    String table15Rows[]={"15  x  1  =  15",   "15  x  2  =  30",   "15  x  3  =  45",   "15  x  4  =  60",
                          "15  x  5  =  75",   "15  x  6  =  90",   "15  x  7  =  105",  "15  x  8  =  120",
                          "15  x  9  =  135",  "15  x  10  =  150"};

    String table16Rows[]={"16  x  1  =  16",   "16  x  2  =  32",   "16  x  3  =  48",   "16  x  4  =  64",
                          "16  x  5  =  80",   "16  x  6  =  96",   "16  x  7  =  112",  "16  x  8  =  128",
                          "16  x  9  =  144",  "16  x  10  =  160"};

    String table17Rows[]={"17  x  1  =  17",   "17  x  2  =  34",  "17  x  3  =  51",    "17  x  4  =  68",
                          "17 x  5  =  85",    "17  x  6  =  102", "17  x  7  =  119",   "17  x  8  =  136",
                          "17  x  9  =  153",  "17  x  10  =  170"};

    String table18Rows[]={"18  x  1  =  18",   "18  x  2  =  36",   "18  x  3  =  54",   "18  x  4  =  72",
                          "18  x  5  =  90",   "18  x  6  =  108",  "18  x  7  =  126",  "18  x  8  =  144",
                          "18  x  9  =  162",  "18  x  10  =  180"};

    String table19Rows[]={"19  x  1  =  19",   "19  x  2  =  38",   "19  x  3  =  57",  "19  x  4  =  76",
                          "19  x  5  =  95",   "19  x  6  =  114",  "19  x  7  =  133", "19  x  8  =  152",
                          "19  x  9  =  171",  "19  x  10  =  190"};


    /**
     * The last table. Index 4 is "20 x 5 = 100" and index 9 is "20 x 10 = 200".
     */
    String table20Rows[]={"20  x  1  =  20",   "20  x  2  =  40",   "20  x  3  =  60",  "20  x  4  =  80",
                          "20  x  5  =  100",  "20  x  6  =  120",  "20  x  7  =  140", "20  x  8  =  160",
                          "20  x  9  =  180",  "20  x  10  =  200"};


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Assigned before any listener is registered, so every tap sees a non-null context.
        context = this;

        setContentView(R.layout.activity_table11);

        // Ids come from activity_table11. Tables 11 to 19 use textView2 to textView10, so table n
        // uses textView(n-9); table 20 uses the id last.
        tableButton11 = (TextView)findViewById(R.id.textView2);
        tableButton12 = (TextView)findViewById(R.id.textView3);
        tableButton13 = (TextView)findViewById(R.id.textView4);
        tableButton14 = (TextView)findViewById(R.id.textView5);
        tableButton15 = (TextView)findViewById(R.id.textView6);
        tableButton16 = (TextView)findViewById(R.id.textView7);
        tableButton17 = (TextView)findViewById(R.id.textView8);
        tableButton18 = (TextView)findViewById(R.id.textView9);
        tableButton19 = (TextView)findViewById(R.id.textView10);
        tableButton20 = (TextView)findViewById(R.id.last);


        // The ten listeners differ only in the array and title they put in the Bundle. Changing
        // the hand-off format means editing all ten in the same way.
        tableButton11.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // A fresh Intent per tap, so extras from an earlier tap are never carried along.
                intent = new Intent(context, TableListActivity.class);

                extras = new Bundle();

                // The two key strings are the whole contract with whatever reads these extras, so
                // a reader must use exactly "MyExtra" and "name".
                extras.putStringArray("MyExtra", table11Rows);

                extras.putString("name", "11 Table");

                intent.putExtras(extras);

                // Starts TableListActivity on top of this menu with the default launch behaviour,
                // so Back returns to this menu unchanged.
                startActivity(intent);
            }
        });

        // Tapping the view with id textView3 sends table12Rows under the title "12 Table"; its
        // last row is "12 x 10 = 120".
        tableButton12.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                intent = new Intent(context, TableListActivity.class);

                extras = new Bundle();

                extras.putStringArray("MyExtra", table12Rows);

                extras.putString("name", "12 Table");

                intent.putExtras(extras);

                startActivity(intent);
            }
        });

        tableButton13.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                intent = new Intent(context, TableListActivity.class);

                extras = new Bundle();

                extras.putStringArray("MyExtra", table13Rows);

                extras.putString("name", "13 Table");

                intent.putExtras(extras);

                startActivity(intent);
            }
        });

        // Tapping textView5 sends table14Rows. Its row at index 3, "14 x 4 = 56", is the fourth
        // line the receiver gets.
        tableButton14.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

                intent = new Intent(context, TableListActivity.class);

                extras = new Bundle();

                extras.putStringArray("MyExtra", table14Rows);

                extras.putString("name", "14 Table");

                intent.putExtras(extras);

                startActivity(intent);
            }
        });

        // Same steps for 15, bound to textView6.
        tableButton15.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

                intent = new Intent(context, TableListActivity.class);

                extras = new Bundle();

                extras.putStringArray("MyExtra", table15Rows);

                extras.putString("name", "15 Table");

                intent.putExtras(extras);

                startActivity(intent);
            }
        });


        // Same steps for 16, bound to textView7. Only the array and the title change.
        tableButton16.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                intent = new Intent(context, TableListActivity.class);

                extras = new Bundle();

                extras.putStringArray("MyExtra", table16Rows);

                extras.putString("name", "16 Table");

                intent.putExtras(extras);

                startActivity(intent);
            }
        });


        // Same steps for 17, bound to textView8.
        tableButton17.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                intent = new Intent(context, TableListActivity.class);

                extras = new Bundle();

                extras.putStringArray("MyExtra", table17Rows);

                extras.putString("name", "17 Table");

                intent.putExtras(extras);

                startActivity(intent);
            }
        });


        // Same steps for 18, bound to textView9.
        tableButton18.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                intent = new Intent(context, TableListActivity.class);

                extras = new Bundle();

                extras.putStringArray("MyExtra", table18Rows);

                extras.putString("name", "18 Table");

                intent.putExtras(extras);

                startActivity(intent);
            }
        });


        // Same steps for 19, bound to textView10, the last view that follows the textView(n-9)
        // pattern.
        tableButton19.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                intent = new Intent(context, TableListActivity.class);

                extras = new Bundle();

                extras.putStringArray("MyExtra", table19Rows);

                extras.putString("name", "19 Table");

                intent.putExtras(extras);

                startActivity(intent);
            }
        });

        // The twentieth entry runs the same steps but is bound to the view with id last, not
        // textView11.
        tableButton20.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                intent = new Intent(context, TableListActivity.class);

                extras = new Bundle();

                extras.putStringArray("MyExtra", table20Rows);

                extras.putString("name", "20 Table");

                intent.putExtras(extras);

                startActivity(intent);
            }
        });
    }
}
