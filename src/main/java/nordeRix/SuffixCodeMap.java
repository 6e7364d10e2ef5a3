/*
 * Serves as a fixed lookup table from suffix name to code string, complete once the constructor
 * returns. Runs of repeated puts, two to four per name, collapse into one entry each, so size()
 * counts distinct names, not put calls. The codes replaced within a run cannot be found by a
 * lookup on that name.
 */
package nordeRix;

import java.util.LinkedHashMap;

/**
 * <p>Maps magic suffix names to their codes.*/

final class SuffixCodeMap extends LinkedHashMap
{
    /**
     * Fills the map once at construction. Keys and values are both strings. A name put more than
     * once keeps only its last code.
     */
    SuffixCodeMap()
    {
        /* ITEM-RELATED AFFIX IDS */

        put("absorption",   "121");
        // Keys are matched with equals, so callers must use these exact lower-case spellings; get
        // with any other spelling returns null.
        put("acceleration", "398");
        put("accuracy",     "242");
        // This replaces "242", so accuracy maps to "248". It keeps the iteration position of its
        // first insertion, because putting an existing key again does not reorder a LinkedHashMap.
        put("accuracy",     "248");
        put("ages",         "404");

        // Names put once, like alacrity here, keep the code written beside them.
        put("alacrity",     "167");
        put("amelioration", "367");
        put("amicae",       "123");
        put("amplifydamage","662");

        put("anthrax",      "237");
        put("avarice",      "285");
        put("balance",      "262");
        put("blight",       "234");
        put("blocking",     "172");

        // Two puts: brilliance ends as "306", and "295" is no longer reachable by name.
        put("brilliance",   "295");
        put("brilliance",   "306");

        put("burning",      "185");

        put("butchery",     "202");
        put("carnage",      "200");

        put("chainlightning", "442");
        put("chainlightning", "443");
        // Of the three chainlightning codes only "444" remains; the first two are overwritten.
        put("chainlightning", "444");

        put("chance",       "286");

        // chargedbolt is put three times in ascending order, so it ends as "423"; the repeats
        // update its one entry rather than adding entries.
        put("chargedbolt",  "421");
        put("chargedbolt",  "422");
        put("chargedbolt",  "423");

        put("craftmanship", "195");
        put("defiance",     "366");
        put("deflecting",   "173");
        // dexterity ends as "246", and energy below ends as "304".
        put("dexterity",    "240");
        put("dexterity",    "246");
        put("ease",         "370");
        put("energy",       "293");
        put("energy",       "304");
        put("enlightenment","298");
        put("equilibrium",  "263");
        put("evisceration", "203");
        put("excellence",   "225");
        put("fire",         "184");

        // firebolts ends as "420", the last of its three puts.
        put("firebolts",    "418");
        put("firebolts",    "419");
        put("firebolts",    "420");

        // flame ends as "187" and fortune as "288".
        put("flame",        "183");
        put("flame",        "187");
        put("fortune",      "287");
        put("fortune",      "288");
        put("frost",        "176");

        put("frostshield",  "428");

        // Three greed puts leave "284"; the codes "277" and "279" are replaced.
        put("gore",         "199");
        put("greed",        "277");
        put("greed",        "279");
        put("greed",        "284");
        put("guarding",     "129");
        put("haste",        "395");
        put("health",       "115");
        put("hope",         "351");

        put("icebolt",      "424");

        put("incineration", "186");
        put("life",         "118");
        put("life",         "122");
        put("lifeeverlasting","119");
        put("light",        "310");
        // lightning ends as "727" after three puts, since only the order of the puts decides, not
        // the size of the code.
        put("lightning",    "190");
        put("lightning",    "437");
        put("lightning",    "727");
        put("maiming",      "197");
        put("maiming",      "204");

        // This is the third maiming entry, so maiming ends as "678". The codes "197" and "204"
        // cannot be looked up by name.
        put("maiming",      "678");

        // measure ends as "229" and might as "384".
        put("malice",       "165");
        put("measure",      "224");
        put("measure",      "229");
        put("might",        "379");
        put("might",        "384");
        put("negation",     "130");

        // nova ends as "433", and novashield below ends as "436".
        put("nova",         "432");
        put("nova",         "433");

        put("novashield",   "434");
        put("novashield",   "435");
        put("novashield",   "436");

        put("performance",  "226");
        put("pestilence",   "236");
        put("piercing",     "158");
        put("precision",    "243");
        put("propogation",  "406");
        put("protection",   "120");
        put("quality",      "196");
        put("quickness",    "169");
        put("radiance",     "311");
        put("razors",       "163");
        put("readiness",    "166");

        // regeneration ends as "271" and regrowth as "273".
        put("regeneration", "269");
        put("regeneration", "270");
        put("regeneration", "271");

        put("regrowth",     "272");
        put("regrowth",     "273");
        put("remedy",       "368");
        put("replenishing", "405");
        put("restoration",  "403");
        put("revivification","274");
        // self-repair is the one key here with a hyphen, and a lookup must include it.
        put("self-repair",  "402");
        put("shock",        "189");
        put("simplicity",   "369");
        // skill ends as "252" and sorcery as "307".
        put("skill",        "241");
        put("skill",        "252");
        put("slaughter",    "201");
        put("slaying",      "198");
        put("sorcery",      "296");
        put("sorcery",      "307");
        put("spikes",       "162");
        put("stability",    "264");
        put("storms",       "192");
        put("strength",     "372");
        put("strength",     "378");
        put("strength",     "383");
        // The fourth put wins, so strength maps to "388".
        put("strength",     "388");
        // sustenance ends as "348".
        put("sustenance",   "343");
        put("sustenance",   "348");
        put("swiftness",    "168");
        put("swords",       "164");
        put("thawing",      "182");

        // These names are not sorted with those above. Iteration follows insertion order, so they
        // come after "thawing" and before "thorns".
        put("apprentice",   "174");
        // bat ends as "745" after three puts.
        put("bat",          "359");
        put("bat",          "365");
        put("bat",          "745");

        put("bear",         "309");
        put("colossus",     "318");
        put("fox",          "322");
        put("fox",          "328");
        put("giant",        "381");
        put("giant",        "386");
        put("glacier",      "178");
        put("icicle",       "177");
        // jackal ends as "327", mind below as "305", tiger as "330" and wraith as "363".
        put("jackal",       "313");
        put("jackal",       "321");
        put("jackal",       "327");
        put("lamprey",      "354");
        put("leech",        "352");
        put("leech",        "742");

        put("locust",       "353");
        put("magus",        "175");
        put("mammoth",      "325");
        put("mammoth",      "331");
        put("mind",         "294");
        put("mind",         "300");
        put("mind",         "305");
        put("ox",           "380");
        put("ox",           "385");
        put("sentinel",     "125");
        put("sentinel",     "128");
        put("sun",          "312");
        put("tiger",        "316");
        put("tiger",        "324");
        put("tiger",        "330");
        put("titan",        "382");
        put("vampire",      "361");
        put("whale",        "320");
        put("wolf",         "323");
        put("wolf",         "329");
        put("wraith",       "360");
        put("wraith",       "363");

        // The alphabetical names resume here and run from thorns to worth.
        put("thorns",       "161");
        put("thunder",      "191");
        put("transcendence","227");
        put("venom",        "235");
        put("vileness",     "276");
        put("warding",      "124");
        put("wealth",       "278");
        put("winter",       "179");
        put("wizardry",     "297");
        put("worth",        "223");

        /* CHARGED ITEMS */

        put("attractcharges",         "586");

        // Charged-item names follow all item affixes in iteration order.
        put("bashcharges",            "619");
        put("blessedhammercharges",   "612");
        put("blizzardcharges",        "542");
        put("bonespearcharges",       "583");
        // Pairs are not always ascending, and the later put wins. Here bonespearcharges maps to
        // "582", not "583".
        put("bonespearcharges",       "582");

        put("bonespiritcharges",      "598");

        // Descending pair: chainlightningcharges ends as "530", because the lower code is put
        // second.
        put("chainlightningcharges",  "531");
        put("chainlightningcharges",  "530");

        put("chargedboltcharges",     "502");

        // chargedstrikecharges likewise ends as "486", and confusecharges below as "576".
        put("chargedstrikecharges",   "487");
        put("chargedstrikecharges",   "486");

        put("coldarrowcharges",       "466");
        put("concentratecharges",     "633");
        put("confusecharges",         "577");
        put("confusecharges",         "576");

        put("dimvisioncharges",       "558");

        // enchantcharges ends as "528".
        put("enchantcharges",         "529");
        put("enchantcharges",         "528");

        put("explodingarrowcharges",  "474");

        put("fireballcharges",        "519");
        put("fireballcharges",        "518");

        put("fireboltcharges",        "500");
        // Which code survives depends on line order, not size. fireboltcharges keeps "501", while
        // fireballcharges above keeps "518".
        put("fireboltcharges",        "501");
        put("firestormcharges",       "645");
        put("fissurecharges",         "649");
        put("frostnovacharges",       "512");

        // frozenorbcharges ends as "548" and glacialspikecharges as "534".
        put("frozenorbcharges",       "549");
        put("frozenorbcharges",       "548");

        put("glacialspikecharges",    "535");
        put("glacialspikecharges",    "534");
        put("holyboltcharges",        "606");
        put("icearrowcharges",        "482");
        put("iceblastcharges",        "515");
        put("iceblastcharges",        "514");
        // Ascending pair, so iceboltcharges ends as the higher code, "505".
        put("iceboltcharges",         "504");
        put("iceboltcharges",         "505");

        put("lifetapcharges",         "578");
        put("lightningcharges",       "522");
        put("lightningstrikecharges", "496");
        // lowerresistcharges ends as "594".
        put("lowerresistcharges",     "595");
        put("lowerresistcharges",     "594");

        put("magicarrowcharges",      "458");
        put("meteorcharges",          "536");
        put("novacharges",            "521");
        put("novacharges",            "520");
        put("poisondaggercharges",    "563");
        put("poisondaggercharges",    "562");
        put("poisonnovacharges",      "596");
        put("powerstrikecharges",     "471");

        // sacrificecharges and teethcharges rise, ending as "605" and "553"; telekinesischarges
        // and terrorcharges fall, ending as "510" and "570".
        put("sacrificecharges",       "604");
        put("sacrificecharges",       "605");

        put("stuncharges",            "629");
        put("teethcharges",           "552");
        put("teethcharges",           "553");
        put("telekinesischarges",     "511");
        put("telekinesischarges",     "510");
        put("teleportcharges",        "532");
        put("terrorcharges",          "571");
        put("terrorcharges",          "570");

        // vengeancecharges ends as "610".
        put("vengeancecharges",       "611");
        put("vengeancecharges",       "610");

        put("weakencharges",          "560");

        // zealcharges is the last name inserted, so it comes last in iteration, holding "608" from
        // its second put.
        put("zealcharges",            "609");
        put("zealcharges",            "608");
    }
}
