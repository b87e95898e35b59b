/*
 * Presents a menu of the multiplication tables 2 through 10. Tapping an entry sends that table's
 * ten preformatted rows and a title to TableListActivity in a Bundle, with the rows under
 * "MyExtra" and the title under "name". Nine anonymous listeners, one per view, share the
 * activity's context, intent and extras fields and replace the last two on each tap. The rows are
 * literal strings, so what the receiver shows is exactly this text; no multiplication happens
 * here.
 */
package com.example.sample.kidslearn.activity.premath;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.kids.youtubeapp.R;

public class Table1Activity extends AppCompatActivity
{

    /**
     * Saved so the anonymous listeners can pass the activity as the Intent's Context, because
     * `this` inside them refers to the listener.
     */
    Context context;
    /**
     * Rebuilt on every tap rather than reused, so no earlier table's extras can remain attached.
     */
    Intent intent;
    Bundle extras;

    /**
     * One view per table, named by the table it opens. There is no view for table 1.
     */
    TextView tableButton2, tableButton3, tableButton4, tableButton5,
             tableButton6, tableButton7, tableButton8, tableButton9,
             tableButton10;

    /**
     * Each array lists multipliers 1 to 10 in order, so index k reads n x (k+1); table2Rows[6] is
     * "2 x 7 = 14".
     */
    String table2Rows[]={"2  x  1  =  2",   "2  x  2  =  4",   "2  x  3  =  6",   "2  x  4  =  8",
                         "2  x  5  =  10",  "2  x  6  =  12",  "2  x  7  =  14",  "2  x  8  =  16",
                         "2  x  9  =  18",  "2  x  10  =  20"};

    String table3Rows[]={"3  x  1  = 3",    "3  x  2  =  6",   "3  x  3  = 9",    "3  x  4  =  12",
                         "3  x  5  = 15",   "3  x  6  =  18",  "3  x  7  =  21",  "3  x  8  =  24",
                         "3  x  9  =  27",  "3  x  10  =  30"};

    String table4Rows[]={"4  x  1  =  4",   "4  x  2  =  8",   "4  x  3  =  12",  "4  x  4  =  16",
                         "4  x  5 =  20",   "4  x  6 =  24",   "4  x  7  =  28",  "4 x 8  =  32",
                         "4  x  9  =  36",  "4  x  10  =  40"};

    String table5Rows[]={"5  x  1  =  5",   "5  x  2  =  10",  "5  x  3  =  15",  "5  x  4  =  20",
                         "5  x  5  =  25",  "5  x  6  =  30",  "5  x  7  =  35",  "5  x  8  =  40",
                         "5  x  9  =  45",  "5  x  10  =  50"};

    String table6Rows[]={"6  x  1  =  6",   "6  x  2  =  12",  "6  x  3  =  18",  "6  x  4  = 24",
                         "6  x  5  =  30",  "6  x  6  =  36",  "6  x  7  =  42",  "6  x  8  =  48",
                         "6  x  9  =  54",  "6  x  10  =  60"};

    String table7Rows[]={"7  x  1  =  7",   "7  x  2  =  14",  "7  x  3  =  21",  "7  x  4  =  28",
                         "7  x  5  =  35",  "7  x  6  =  42",  "7  x  7  =  49",  "7  x  8  =  56",
                         "7  x  9  =  63",  "7  x  10  =  70"};

    String table8Rows[]={"8  x  1  =  8",   "8  x  2  =  16",  "8  x 3  =  24",   "8  x 4  =  32",
                         "8  x  5 =  40",   "8  x  6  =  48",  "8  x  7  =  56",  "8  x  8  =  64",
                         "8  x  9  =  72",  "8  x  10 =  80"};

    String table9Rows[]={"9  x  1  =  9",   "9  x  2  =  18",  "9  x  3  =  27",  "9  x  4  =  36",
                         "9  x  5  =  45",  "9  x  6  =  54",  "9  x  7  =  63",  "9  x  8  =  72",
                         "9  x  9  =  81",  "9  x  10  =  90"};

    /**
     * The last table on this screen. Its final row, "10 x 10 = 100", is the only three-digit
     * product in this file.
     */
    String table10Rows[]={"10  x  1  =  10", "10  x  2  =  20", "10  x  3  =  30", "10  x  4  =  40",
                          "10  x  5  =  50", "10  x  6  =  60", "10  x  7  =  70", "10  x  8  =  80",
                          "10  x  9  =  90", "10  x  10  =  100"};

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Set before the listeners are registered, so it is never null when a tap arrives.
        context = this;

        setContentView(R.layout.activity_table1);

        // Ids come from activity_table1, and here table n uses textView n, for n from 2 to 10.
        tableButton2 = (TextView)findViewById(R.id.textView2);
        tableButton3 = (TextView)findViewById(R.id.textView3);
        tableButton4 = (TextView)findViewById(R.id.textView4);
        tableButton5 = (TextView)findViewById(R.id.textView5);
        tableButton6 = (TextView)findViewById(R.id.textView6);
        tableButton7 = (TextView)findViewById(R.id.textView7);
        tableButton8 = (TextView)findViewById(R.id.textView8);
        tableButton9 = (TextView)findViewById(R.id.textView9);
        tableButton10 = (TextView)findViewById(R.id.textView10);

        // Every listener follows the same steps: new Intent, new Bundle, the row array under
        // "MyExtra", the title under "name", attach, start. Keep all nine in step when changing
        // the hand-off.
        tableButton2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                intent = new Intent(context, TableListActivity.class);

                extras = new Bundle();

                // The array is passed whole, so its order is the order of the rows the receiver
                // gets.
                extras.putStringArray("MyExtra", table2Rows);

                // The title follows the pattern "<n> Table"; here n is 2.
                extras.putString("name", "2 Table");

                intent.putExtras(extras);

                // Opens the list screen on top of this menu, which stays in place underneath.
                startActivity(intent);
            }
        });

        // Tapping textView3 sends table3Rows; its row at index 3 is "3 x 4 = 12".
        tableButton3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                intent = new Intent(context, TableListActivity.class);

                extras = new Bundle();

                extras.putStringArray("MyExtra", table3Rows);

                extras.putString("name", "3 Table");

                intent.putExtras(extras);

                startActivity(intent);
            }
        });

        tableButton4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                intent = new Intent(context, TableListActivity.class);

                extras = new Bundle();

                extras.putStringArray("MyExtra", table4Rows);

                extras.putString("name", "4 Table");

                intent.putExtras(extras);

                startActivity(intent);
            }
        });

        // Same steps for 5, bound to textView5.
        tableButton5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

                intent = new Intent(context, TableListActivity.class);

                extras = new Bundle();

                extras.putStringArray("MyExtra", table5Rows);

                extras.putString("name", "5 Table");

                intent.putExtras(extras);

                startActivity(intent);
            }
        });

        tableButton6.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

                intent = new Intent(context, TableListActivity.class);

                extras = new Bundle();

                extras.putStringArray("MyExtra", table6Rows);

                extras.putString("name", "6 Table");

                intent.putExtras(extras);

                startActivity(intent);
            }
        });


        // Same steps for 7, bound to textView7. Only the array and the title differ from the
        // listeners above.
        tableButton7.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                intent = new Intent(context, TableListActivity.class);

                extras = new Bundle();

                extras.putStringArray("MyExtra", table7Rows);

                extras.putString("name", "7 Table");

                intent.putExtras(extras);

                startActivity(intent);
            }
        });


        // Tapping textView8 sends table8Rows, whose row at index 7 is "8 x 8 = 64".
        tableButton8.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                intent = new Intent(context, TableListActivity.class);

                extras = new Bundle();

                extras.putStringArray("MyExtra", table8Rows);

                extras.putString("name", "8 Table");

                intent.putExtras(extras);

                startActivity(intent);
            }
        });


        tableButton9.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                intent = new Intent(context, TableListActivity.class);

                extras = new Bundle();

                extras.putStringArray("MyExtra", table9Rows);

                extras.putString("name", "9 Table");

                intent.putExtras(extras);

                startActivity(intent);
            }
        });

        // The final listener, for 10, bound to textView10. It sends table10Rows under the title
        // "10 Table".
        tableButton10.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                intent = new Intent(context, TableListActivity.class);

                extras = new Bundle();

                extras.putStringArray("MyExtra", table10Rows);

                extras.putString("name", "10 Table");

                intent.putExtras(extras);

                startActivity(intent);
            }
        });
    }
}
