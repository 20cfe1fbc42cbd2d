/*
 * Shows a fixed list of discipleship topic titles and opens the chosen one in
 * DiscipleshipMainActivity, passing the title plus ".txt" as the "fileName" extra. onCreate builds
 * the list from a hard-coded array and wraps it in TopicListAdapter. It then wires the row click,
 * enables the action-bar Up button and shows an Appodeal banner. The options menu launches other
 * screens of the app. The Up arrow, whether it arrives through onNavigateUp or as
 * android.R.id.home in onOptionsItemSelected, finishes this activity.
 */
package com.telsano.zandebible;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The activity keeps no fields, and nothing is saved across recreation, because onCreate rebuilds
 * the whole list from the array each time.
 */
public class DiscipleshipTopicListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // setContentView must run before the findViewById call and the banner id registration
        // below, because both look up views in this layout by id (lvTopics and
        // appodealBannerView).
        setContentView(R.layout.activity_topic_list);

        String[] topics ={"La salut","étapes vers le salut","Comment puis-je recevoir le salut","COMMENT PUIS-JE ÊTRE SAUVÉ","COMMENT OBTENIR LA VIE ÉTERNELLE","COMMENT GRANDIR EN TANT QUE CHRÉTIEN","AIME LA NATURE DE DIEU","ALIENÉ DE LA VIE DE DIEU II","ALIENÉ PAR IGNORANCE I","Amour","Aperçu","APPELÉS ET CONSACRÉS POUR DIEU","ASSURANCE DE VOTRE VICTOIRE","AUTORITÉ DES CROYANTS 2","Baptême","Besoins","BIEN FAIT CONCEVOIR, MAINTENANT DONNER NAISSANCE","BONNE INTENDANCE","Bonnes nouvelles","BÉNÉDITIONS CÉLESTES","C'EST À VOUS DE COMPRENDRE","CE QUI EST VALABLE ET CE QUI EST SANS VALEUR","Chercher le Royaume de Dieu 1","Chercher le Royaume de Dieu 2","Chercher le Royaume de Dieu 3","CHRISTIANISME","comment aller au la paradis","comment aller au paradis","Comment estimer les autres plus que soi","comment grandir en tant que chrétien","comment puis-je être sauvé","Comment recevoir le Saint-Esprit","COMPRENDRE LA GRÂCE ET LA FOI II","Comprendre les moments où nous sommes 1","COMPRENDRE VOTRE APPEL I","COMPRENEZ VOUS","Comptez sur le SEIGNEUR","CONCERNANT LES JUGEMENTS SPIRITUELS","CONCERNANT LES PORTES","CONCERNANT LES TENTATIONS","CONFORMÉ OU TRANSFORMÉ","Connaître le Christ Jésus","CONNAÎTRE VOTRE APPEL","CONNAÎTRE VOTRE CONSERVATION","Crainte du Seigneur","Croissance","DANS LES PETITES CHOSES","DE L'APPROCHE SPIRITUELLE I","DE L'APPROCHE SPIRITUELLE II","De l'argent","De l'esprit déchu","De l'esprit déchu2","De la maturité spirituelle 2","De la tromperie de Satan","De Maturité Spirituelle 1","De Maturité Spirituelle 2","Debout par Grace 1","DEBOUT PAR GRACE 3","Debout par Grace 4","Debout par Grace 5","Debout par la grâce","Demeurez en moi","DES MODÈLES DE SERVICE","Des noms","Des plans","Des relations","DIEU PROMET DE VOUS BÉNIR","Dieu veut t'installer","Dieu","Divertissement","Donner des actions de grâces","DOUBLE D'ESPRIT","Du chrétien charnel","DÉFIEZ LA SAGESSE DES HOMMES","DÉFINIR LE VRAI BESOIN","Dîme","Enseignement","Espoir","esprit Saint","ESSENCE DE COMMUNAUTÉ","Etudier les Ecritures","Faites","Fidélité","Fuite spirituelle","Garder la parole de Dieu 1","GENRE DE SAINTETE DE DIEU","GRACE IS SUFFICEINT","GRÂCE INCROYABLE","GUERRE SPIRITUELLE II","GUERRE SPIRITUELLE III","GUERRE SPIRITUELLE IV","GUERRE SPIRITUELLE V","GUERRE SPIRITUELLE VI","GUERRE SPIRITUELLE VII","GUERRE SPIRITUELLE","Guide-moi","GÉREZ VOTRE ESPRIT 3","HEUREUX EST L'HOMME QUI LUI FAIT CONFIANCE","Homosexualité","Honneur","Honnêteté","Humilité","HUMILLEZ-VOUS","IL DOIT AUGMENTER 2","IL DOIT AUGMENTER","Inquiétude","INTERDIT DE NE PAS PARLER EN LANGUES","INTÉGRITÉ DE LA PAROLE","ISLAM ","Jalons de la victoire","Jugement","Jésus Christ","JÉSUS LE PUITS PERMANENT Partie 1","JÉSUS LE PUITS PERMANENT Partie 2","JÉSUS, LE BIEN DE NAZARETH","L'ABRI DU SEIGNEUR, SES SECRETS DÉVOILÉS","L'AUTORITÉ CROYANTE 2","L'Autorité des Croyants 3","L'Autorité des Croyants","L'AUTORITÉ DU CROYANT II","L'avenir","L'ESPRIT MENANT","L'ESSENCE DE VOTRE CONFORT","L'essence des expériences spirituelles","L'HUMILITÉ, UN INGRÉDIENT CLÉ DE L'AMOUR DE DIEU","L'INVITATION CÉLESTE","L'ÉLU DE DIEU","LA BONTÉ DE JÉSUS","La confession","La croyance croit","La croyance","La discipline dans la parole de Dieu 2","La discipline dans la parole de Dieu","LA DISCIPLINE","LA FIN DE L'AMOUR DE DIEU","LA FOI EST UN MUSCLE","la foi ne marche pas","La fondation","La gospel","LA JUSTICE DE DIEU","LA LIBERTÉ DANS L'ÉVANGILE DU SALUT","La loi n'est pas pour les justes","La Miséricorde de Dieu","La mort","La Nouvelle Alliance","LA PAROLE VIVANTE","La personne du Saint-Esprit 1","LA PLUS RICHE MESURE DE SA PRESENCE","LA PUISSANCE DE L'EVANGILE","La religion","La Sacrifice","La victoire","La vie","LAISSEZ VOS VOIES PLAIRE A DIEU","Le chemin de l'amour 2","Le chemin de l'amour 2]","Le chemin de l'amour","LE GENRE DE PEUR DE DIEU","Le message que nous prêchons 2","Le message que nous prêchons","Le ministère du Saint-Esprit 1","Le ministère du Saint-Esprit 2","Le ministère du Saint-Esprit 3","Le ministère du Saint-Esprit 4","Le ministère du Saint-Esprit 5","Le mot 1","LE MOT AU-DESSUS DE TOUS LES NOMS 3","LE MOT AU-DESSUS DE TOUS LES NOMS","LE NOM DE JÉSUS 1","LE NOM DE JÉSUS 3","Le pouvoir de la Confession","Le péché contre le Saint-Esprit","LE PÉCHÉ ENTRAVERA LA MANIFESTATION PHYSIQUE DE LA BÉNÉDICTION","LE SAINT-ESPRIT","Le sceau de Dieu","LE SEIGNEUR NOTRE HÉRITAGE","Le service comme un acte d'adoration à Dieu","Le vrai salut ~ la foi seule","Les insultes","Les moments où nous sommes","LES PRIÈRES DES SAINTS","LIBÉREZ VOTRE FOI","Loi de Dieu","Louer","Loyauté","lumière","Luxure","MARCHE AVEC DIEU II","MARCHE AVEC DIEU","MARCHER DANS L'AMOUR","MARCHER EN CHRIST","Mariage et famille","Mariage","Maris","Maturité","miracle","MOT 2","MOT 3","MOT 4","Motifs","Mots","Musique","Méditation","N'attristez pas le Saint-Esprit","NOS MODÈLES D'ALIMENTATION 1","NOS MODÈLES D'ALIMENTATION 2","NOS MODÈLES D'ALIMENTATION 3","NOS MODÈLES D'ALIMENTATION 4","Notre Dieu est Miséricordieux","NOTRE GRAND PRÊTRE","Notre victoire et notre triomphe en Christ","Nouvelle Alliance","Nouvelle vie","obtenir la vie éternelle","Obéissance","Paix","PARABOLE DU SEMEUR 1","PARABOLE DU SEMEUR 2","PARABOLE DU SEMEUR 3","PARABOLE DU SEMEUR 4","PARABOLE DU SEMEUR 5","Parler avec Dieu","Pas de condamnation","Pasteurs","Persécution","Persévérance","Pitié","POSSIBILITÉ DE L'ESPRIT","Potins","POUR LE LONG TERME","POUR LES AMOUREUX DE LA PAIX","POURQUOI JÉSUS EST MORT","Pourquoi la prière","Pourquoi la prière2","POUVOIR DANS LE SAINT-ESPRIT","Pouvoir","PRIERE PUIS PAIX","Prière","Promesses bibliques","Promesses","PROPHÉTIE","PROTECTION ","PROUVEZ TOUTES CHOSES","PÈRE NOËL 1","Père Noël 2","PÈRE NOËL 3","Péché","Que dois-je faire pour être sauv","Que dois-je faire pour être sauvé","Racisme","Reconnaissance","Regarder à Jésus","Rejette ton fardeau","Relation avec Dieu","Rencontre","Rencontres et sexe","Reste","Richesse","Réconciliation","Résultats","Sainteté","SALUT","SANS CHRIST","Sexe","SIDA","Soumission 1(vision)","Soumission 2(Couverture et protection)","Soumission 3 (clarté de la voix de Dieu)","Soumission 4 (couvrant la nudité)","Soumission","Statut","Succès","TAILLE PAR DIEU III","TAPPANT LA VOIX DE DIEU","TEMPLE DE DIEU","Tentation","TROUVER DIEU EN PREMIER","Témoignage","UN AMOUREUX DE DIEU","UN AUTRE CHEMIN SÛR VERS LE BONHEUR","UN CŒUR MAUVAIS D'INCROYANCE","UN VAISSEAU À L'HONNEUR","UTILISER LA GRÂCE","VIVEZ LA PLÉNITUDE DE LA PUISSANCE ET DE LA COMMUNAUTÉ DU CHRIST","VOIES DE SANTÉ DIVINE 1","VOIES DE SANTÉ DIVINE 2","Votre nouvelle vie en Christ","VOUS N'ÊTES PAS BON MARCHÉ","VOUS ÊTES RENDU VIVANT","VRAI AMOUR","Vérité","Vœux","ÉCLAIREZ VOTRE MONDE","Église","Épée de Dieu","ÉTERNELLEMENT RACHETÉS","Évangélisme","ÊTRE NÉ DE NOUVEAU 1","ÊTRE NÉ DE NOUVEAU 2","ÊTRE NÉ DE NOUVEAU 3","ÊTRE NÉ DE NOUVEAU 4(NÉ DE L'EAU","ÊTRE NÉ DE NOUVEAU 5 (NÉ DE L'ESPRIT)","ÊTRE NÉ DE NOUVEAU 6","ÊTRE NÉ DE NOUVEAU 7","ÊTRE PARFAIT...OUI\u00a0! ÊTRE PARFAIT"};

        // Arrays.asList gives a fixed-size view of the array; copying it into an ArrayList gives
        // the adapter a list that can grow or shrink.
        ArrayList<String> topicsList = new ArrayList<>(Arrays.asList(topics));

        TopicListAdapter topicListAdapter=new TopicListAdapter(this,topicsList);


        //set the adapter and the click listener on the list view
        ListView mainlistView=findViewById(R.id.lvTopics);
        mainlistView.setAdapter(topicListAdapter);

        mainlistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The cast requires the row view itself to be a TextView; if TopicListAdapter
                // returned a layout wrapping the text, this line would throw ClassCastException.
                TextView tv=(TextView)view;
                // The file name comes from the text shown in the tapped row, not from position i
                // or the list data. For example, tapping "Amour" sends "Amour.txt".
                String fileName =tv.getText().toString()+".txt";

                Intent intent=new Intent(DiscipleshipTopicListActivity.this,DiscipleshipMainActivity.class);
                // The extra is stored under the exact key "fileName", and a receiver must look it
                // up with that same string.
                intent.putExtra("fileName",fileName);
                startActivity(intent);


            }
        });



        //sets the up navigation button on action bar header
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        //set up Advert
        Appodeal.setBannerViewId(R.id.appodealBannerView);
        // setBannerViewId is called before show so that the banner is placed in the layout's
        // appodealBannerView rather than elsewhere.
        Appodeal.show(this, Appodeal.BANNER_VIEW);

    }
    //Overriding onNavigateUp method.
    //sets up the behaviour of the up button
    //on the action bar header
    @Override
    public boolean onNavigateUp() {
        // finish runs first, so the activity closes whatever the default Up handling in super then
        // returns.
        finish();
        return super.onNavigateUp();
    }




    /**
     * Inflates chapter_grid_menu, the resource whose item ids onOptionsItemSelected switches on.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.chapter_grid_menu,menu);
        return super.onCreateOptionsMenu(menu);

    }


    /**
     * Each recognised id starts one activity, except home, which closes this one. The method
     * returns true for every id, including ids no case matches, so no item is passed on to the
     * default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // Each case starts its screen with a plain Intent that carries no extras.
            case R.id.verseOfTheDay:

                startActivity(new Intent(this,VerseOfTheDayActivity.class));
                // Every case ends in break, so one tap starts at most one activity.
                break;

            case R.id.readingPlan:

                startActivity(new Intent(this,ReadingPlanGridActivity.class));
                break;


            case R.id.highlihted:

                startActivity(new Intent(this,HighlightedVersesActivity.class));
                break;


            case R.id.app_bar_search:

                startActivity(new Intent(this,TopicSearchActivity.class));

                break;

            case R.id.discipleship:


                // The discipleship and topics items both start a fresh copy of this same list on
                // top of the current one, so pressing back returns to the previous copy.
                startActivity(new Intent(this,DiscipleshipTopicListActivity.class));
                break;

            case R.id.topics:

                startActivity(new Intent(this,DiscipleshipTopicListActivity.class));
                break;

            case R.id.settings:

                startActivity(new Intent(this,SettingsActivity.class));
                break;

            case R.id.btAbout:

                startActivity(new Intent(this,AboutActivity.class));
                break;

            // Up arrives here under AppCompat; onNavigateUp closes the list.
            case android.R.id.home:
                onNavigateUp();
                break;


        }



        return true;
    }
}
