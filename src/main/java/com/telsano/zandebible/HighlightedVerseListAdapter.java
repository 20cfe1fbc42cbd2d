/*
 * Binds a list of highlighted Verse objects to rows built from the verse-of-the-day layout, one
 * row per verse. getView sets the title from book, chapter and verse. It splits the stored text at
 * '%' into two views, stripping markup from each with textProcessing. It also applies the
 * highlight colour plus the font size and typeface read from the "bibleSettings" preferences.
 * Three buttons are wired: jump to the verse in VerseListActivity, share, and copy to the
 * clipboard. Preferences are read on every getView call, so a settings change shows the next time
 * rows are built.
 */
package com.telsano.zandebible;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class HighlightedVerseListAdapter extends BaseAdapter{

    ArrayList<Verse> VerseList;
    LayoutInflater inflater;
    Context context;
    View.OnClickListener onClickListener;

    int backgroundColour;
    int textColour;
    SharedPreferences sharedPreferences;
    /**
     * Space-separated characters that textProcessing deletes one by one. The trailing space
     * produces no empty pattern, because String.split drops trailing empty strings.
     */
    String AlphaString="\u24E9 \u24E8 \u24E7 \u24E6 \u24E5 \u24E4 \u24E3 \u24E2 \u24E1 \u24E0" +
            " \u24DF \u24DE \u24DD \u24DC \u24DB \u24DA \u24D9 \u24D8 \u24D7 \u24D6 \u24D5 \u24D4 \u24D3 \u24D2 \u24D1 \u24D0 ";





    public HighlightedVerseListAdapter(Context context, ArrayList<Verse> VerseList){

        this.context=context;
        this.inflater=LayoutInflater.from(context);
        // The preferences object is opened once here, but its values are read inside each getView,
        // so every row uses the current settings.
        this.sharedPreferences=context.getSharedPreferences("bibleSettings",Context.MODE_PRIVATE);

        this.VerseList=VerseList;

    }


    @Override
    public int getCount() {
        return VerseList.size();
    }

    @Override
    public Object getItem(int i) {
        return VerseList.get(i);
    }

    /**
     * The id is simply the position, so ids shift if the list contents change.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int x, View view, ViewGroup viewGroup) {



        ViewHolder viewHolder=new ViewHolder();



        // A new row is inflated on every call and the passed-in view is not reused. Each row
        // therefore carries its own listeners bound to position x.
        view=inflater.inflate(R.layout.activity_verse_of_the_day,null);

        TextView tvText=view.findViewById(R.id.tvText);
        TextView tvTitle=view.findViewById(R.id.tvTitle);
        TextView tvTextTranslated=view.findViewById(R.id.tvTextTranslated);
        tvTitle.setText(VerseList.get(x).book_name+" "+VerseList.get(x).chapter+" : "+VerseList.get(x).verse +"  ");

        viewHolder.ivCopy=view.findViewById(R.id.ivCopy);
        viewHolder.ivshare=view.findViewById(R.id.ivShare) ;
        viewHolder.ivGoto=view.findViewById(R.id.ivGoTo);




        // The same highlight colour goes on the backgrounds of all three text views; highLight
        // describes what happens with unknown values.
        highLight(VerseList.get(x).highlight,tvText);
        highLight(VerseList.get(x).highlight,tvTitle);
        highLight(VerseList.get(x).highlight,tvTextTranslated);



        tvText.setTextSize(sharedPreferences.getInt("fontSize",20));
        // The title is two points larger than the body: with the default 20, the text is 20 and
        // the title 22. tvTextTranslated keeps its layout size and typeface.
        tvTitle.setTextSize((sharedPreferences.getInt("fontSize",20))+2);


        String font=sharedPreferences.getString("font","default");

        // A stored font value matching none of the four cases leaves both views with the layout's
        // typeface.
        switch (font){

            case "default":
                tvTitle.setTypeface(Typeface.DEFAULT);
                tvText.setTypeface(Typeface.DEFAULT);
                break;

            case "monospace":

                tvTitle.setTypeface(Typeface.MONOSPACE);
                tvText.setTypeface(Typeface.MONOSPACE);
                break;

            case "san-serif":

                tvTitle.setTypeface(Typeface.SANS_SERIF);
                tvText.setTypeface(Typeface.SANS_SERIF);
                break;

            case "serif":

                tvTitle.setTypeface(Typeface.SERIF);
                tvText.setTypeface(Typeface.SERIF);
                break;
        }


        // Verse.text must hold two parts separated by '%'. The part before the first '%' goes to
        // tvText and the next part to tvTextTranslated. Without a non-empty part after '%', the
        // [1] lookup throws ArrayIndexOutOfBoundsException.
        tvText.setText(textProcessing(VerseList.get(x).text.split("%")[0]));
        tvTextTranslated.setText(textProcessing(VerseList.get(x).text.split("%")[1]));

        // This setText replaces the title set earlier, dropping its two trailing spaces; share and
        // copy read this final text.
        tvTitle.setText(VerseList.get(x).book_name+" "+VerseList.get(x).chapter+" : "+VerseList.get(x).verse);



        onClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The listener captures position x, so the tap opens the verse this row was built
                // for in VerseListActivity, passing book, chapter and starting verse.
                Intent intent=new Intent(context,VerseListActivity.class);
                intent.putExtra("book_name",VerseList.get(x).book_name);
                intent.putExtra("book_number",VerseList.get(x).book_number);
                intent.putExtra("chapter",VerseList.get(x).chapter);
                intent.putExtra("startVerse",VerseList.get(x).verse);
                intent.putExtra("jumpToVerse",true);
                ContextCompat.startActivity(context, intent, null);

            }
        };



        viewHolder.ivGoto.setOnClickListener(onClickListener);



        viewHolder.ivshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent intent=new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // Shared and copied text is the title line plus tvText only; the second,
                // translated part is left out.
                intent.putExtra(Intent.EXTRA_TEXT,tvTitle.getText().toString()+"\n"+tvText.getText().toString());
                intent.setType("text/plain");

                ContextCompat.startActivity(context, intent, null);


            }
        });

        viewHolder.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                ClipboardManager clipboardManager = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("key",tvTitle.getText().toString()+"\n"+tvText.getText().toString());
                clipboardManager.setPrimaryClip(clipData);

                Toast.makeText(context, "copied  to clipboard", Toast.LENGTH_SHORT).show();


            }
        });



        return view;
    }

    /**
     * Sets the view's background for the four known colour names. Any other value leaves the
     * background unchanged, and a null colour makes the String switch throw NullPointerException.
     */
    public void highLight(String colour,TextView tvText){

        switch (colour) {
            case "yellow":
                tvText.setBackgroundColor(context.getResources().getColor(R.color.yellow));
                break;
            case "blue":
                tvText.setBackgroundColor(context.getResources().getColor(R.color.blue));
                break;
            case "green":
                tvText.setBackgroundColor(context.getResources().getColor(R.color.green));
                break;
            case "red":
                tvText.setBackgroundColor(context.getResources().getColor(R.color.red));
                break;


        }
    }


    /**
     * Strips markup in a fixed order: tags, then listed characters, then </e> line breaks, then
     * [n] markers. Every step uses replaceAll, so each pattern is a regex; the plain tags here
     * contain no special characters.
     */
    public String textProcessing(String verseString){



        verseString=verseString.replaceAll("<J>","");
        verseString=verseString.replaceAll("</J>","");
        verseString=verseString.replaceAll("<i>","");
        verseString=verseString.replaceAll("</i>","");
        verseString=verseString.replaceAll("<pb>","");
        verseString=verseString.replaceAll("<pb/>","");
        verseString=verseString.replaceAll("<f>","");
        verseString=verseString.replaceAll("</f>","");
        // <t> and </t> become a tab and a newline rather than being removed.
        verseString=verseString.replaceAll("<t>","\t");
        verseString=verseString.replaceAll("</t>","\n");

        for (String s:AlphaString.split(" ")){

            verseString=verseString.replaceAll(s,"");

        }

        // splits the verse at </e> and joins the first two parts
        // with a line break



        if (verseString.split("</e>").length>1){
            // Only the first two </e>-separated parts survive, joined by a newline: "a</e>b</e>c"
            // becomes "a\nb". The trailing replaceAll then finds nothing to replace.
            verseString=(verseString.split("</e>")[0]+"\n"+verseString.split("</e>")[1]).replaceAll("</e>","\n");

        }else {
            // With a single part, </e> can only have been at the end, where split already dropped
            // it: "a</e>" becomes "a", and text without </e> passes through unchanged.
            verseString = verseString.split("</e>")[0].replaceAll("</e>","\n");
        }


        // removes numbered markers such as [12]
        for(int i=0 ;i<170 ;i++){

            // The brackets are escaped for the regex. Only [0] through [169] are removed, so
            // "[170]" stays in the text.
            verseString=verseString.replaceAll("\\["+i+"\\]","");


        }



        return verseString;

    }




    /**
     * Holds the three button views of one row; getView creates a new instance on each call.
     */
    class ViewHolder{

        ImageView ivCopy;
        ImageView ivshare;
        ImageView ivGoto;


    }


}
