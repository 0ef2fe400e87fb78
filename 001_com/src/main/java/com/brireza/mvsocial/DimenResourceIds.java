package com.brireza.mvsocial;

/**
 * Dimension resource ids.
 */
public final class DimenResourceIds {
    /**
     * 100sdp resource.
     */
    public static final int _100sdp = 2131099654;

    /**
     * 101sdp resource.
     */
    public static final int _101sdp = 2131099655;

    /**
     * 102sdp resource.
     */
    public static final int _102sdp = 2131099656;

    /**
     * 103sdp resource.
     */
    public static final int _103sdp = 2131099657;

    /**
     * 104sdp resource.
     */
    public static final int _104sdp = 2131099658;

    /**
     * 105sdp resource.
     */
    public static final int _105sdp = 2131099659;

    /**
     * 106sdp resource.
     */
    public static final int _106sdp = 2131099660;

    /**
     * 107sdp resource.
     */
    public static final int _107sdp = 2131099661;

    /**
     * 108sdp resource.
     */
    public static final int _108sdp = 2131099662;

    /**
     * 109sdp resource.
     */
    public static final int _109sdp = 2131099663;

    /**
     * 10sdp resource.
     */
    public static final int _10sdp = 2131099664;

    /**
     * 110sdp resource.
     */
    public static final int _110sdp = 2131099665;

    /**
     * 111sdp resource.
     */
    public static final int _111sdp = 2131099666;

    /**
     * 112sdp resource.
     */
    public static final int _112sdp = 2131099667;

    /**
     * 113sdp resource.
     */
    public static final int _113sdp = 2131099668;

    /**
     * 114sdp resource.
     */
    public static final int _114sdp = 2131099669;

    /**
     * 115sdp resource.
     */
    public static final int _115sdp = 2131099670;

    /**
     * 116sdp resource.
     */
    public static final int _116sdp = 2131099671;

    /**
     * 117sdp resource.
     */
    public static final int _117sdp = 2131099672;

    /**
     * 118sdp resource.
     */
    public static final int _118sdp = 2131099673;

    /**
     * 119sdp resource.
     */
    public static final int _119sdp = 2131099674;

    /**
     * 11sdp resource.
     */
    public static final int _11sdp = 2131099675;

    /**
     * 120sdp resource.
     */
    public static final int _120sdp = 2131099676;

    /**
     * 121sdp resource.
     */
    public static final int _121sdp = 2131099677;

    /**
     * 122sdp resource.
     */
    public static final int _122sdp = 2131099678;

    /**
     * 123sdp resource.
     */
    public static final int _123sdp = 2131099679;

    /**
     * 124sdp resource.
     */
    public static final int _124sdp = 2131099680;

    /**
     * 125sdp resource.
     */
    public static final int _125sdp = 2131099681;

    /**
     * 126sdp resource.
     */
    public static final int _126sdp = 2131099682;

    /**
     * 127sdp resource.
     */
    public static final int _127sdp = 2131099683;

    /**
     * 128sdp resource.
     */
    public static final int _128sdp = 2131099684;

    /**
     * 129sdp resource.
     */
    public static final int _129sdp = 2131099685;

    /**
     * 12sdp resource.
     */
    public static final int _12sdp = 2131099686;

    /**
     * 130sdp resource.
     */
    public static final int _130sdp = 2131099687;

    /**
     * 131sdp resource.
     */
    public static final int _131sdp = 2131099688;

    /**
     * 132sdp resource.
     */
    public static final int _132sdp = 2131099689;

    /**
     * 133sdp resource.
     */
    public static final int _133sdp = 2131099690;

    /**
     * 134sdp resource.
     */
    public static final int _134sdp = 2131099691;

    /**
     * 135sdp resource.
     */
    public static final int _135sdp = 2131099692;

    /**
     * 136sdp resource.
     */
    public static final int _136sdp = 2131099693;

    /**
     * 137sdp resource.
     */
    public static final int _137sdp = 2131099694;

    /**
     * 138sdp resource.
     */
    public static final int _138sdp = 2131099695;

    /**
     * 139sdp resource.
     */
    public static final int _139sdp = 2131099696;

    /**
     * 13sdp resource.
     */
    public static final int _13sdp = 2131099697;

    /**
     * 140sdp resource.
     */
    public static final int _140sdp = 2131099698;

    /**
     * 141sdp resource.
     */
    public static final int _141sdp = 2131099699;

    /**
     * 142sdp resource.
     */
    public static final int _142sdp = 2131099700;

    /**
     * 143sdp resource.
     */
    public static final int _143sdp = 2131099701;

    /**
     * 144sdp resource.
     */
    public static final int _144sdp = 2131099702;

    /**
     * 145sdp resource.
     */
    public static final int _145sdp = 2131099703;

    /**
     * 146sdp resource.
     */
    public static final int _146sdp = 2131099704;

    /**
     * 147sdp resource.
     */
    public static final int _147sdp = 2131099705;

    /**
     * 148sdp resource.
     */
    public static final int _148sdp = 2131099706;

    /**
     * 149sdp resource.
     */
    public static final int _149sdp = 2131099707;

    /**
     * 14sdp resource.
     */
    public static final int _14sdp = 2131099708;

    /**
     * 150sdp resource.
     */
    public static final int _150sdp = 2131099709;

    /**
     * 151sdp resource.
     */
    public static final int _151sdp = 2131099710;

    /**
     * 152sdp resource.
     */
    public static final int _152sdp = 2131099711;

    /**
     * 153sdp resource.
     */
    public static final int _153sdp = 2131099712;

    /**
     * 154sdp resource.
     */
    public static final int _154sdp = 2131099713;

    /**
     * 155sdp resource.
     */
    public static final int _155sdp = 2131099714;

    /**
     * 156sdp resource.
     */
    public static final int _156sdp = 2131099715;

    /**
     * 157sdp resource.
     */
    public static final int _157sdp = 2131099716;

    /**
     * 158sdp resource.
     */
    public static final int _158sdp = 2131099717;

    /**
     * 159sdp resource.
     */
    public static final int _159sdp = 2131099718;

    /**
     * 15sdp resource.
     */
    public static final int _15sdp = 2131099719;

    /**
     * 160sdp resource.
     */
    public static final int _160sdp = 2131099720;

    /**
     * 161sdp resource.
     */
    public static final int _161sdp = 2131099721;

    /**
     * 162sdp resource.
     */
    public static final int _162sdp = 2131099722;

    /**
     * 163sdp resource.
     */
    public static final int _163sdp = 2131099723;

    /**
     * 164sdp resource.
     */
    public static final int _164sdp = 2131099724;

    /**
     * 165sdp resource.
     */
    public static final int _165sdp = 2131099725;

    /**
     * 166sdp resource.
     */
    public static final int _166sdp = 2131099726;

    /**
     * 167sdp resource.
     */
    public static final int _167sdp = 2131099727;

    /**
     * 168sdp resource.
     */
    public static final int _168sdp = 2131099728;

    /**
     * 169sdp resource.
     */
    public static final int _169sdp = 2131099729;

    /**
     * 16sdp resource.
     */
    public static final int _16sdp = 2131099730;

    /**
     * 170sdp resource.
     */
    public static final int _170sdp = 2131099731;

    /**
     * 171sdp resource.
     */
    public static final int _171sdp = 2131099732;

    /**
     * 172sdp resource.
     */
    public static final int _172sdp = 2131099733;

    /**
     * 173sdp resource.
     */
    public static final int _173sdp = 2131099734;

    /**
     * 174sdp resource.
     */
    public static final int _174sdp = 2131099735;

    /**
     * 175sdp resource.
     */
    public static final int _175sdp = 2131099736;

    /**
     * 176sdp resource.
     */
    public static final int _176sdp = 2131099737;

    /**
     * 177sdp resource.
     */
    public static final int _177sdp = 2131099738;

    /**
     * 178sdp resource.
     */
    public static final int _178sdp = 2131099739;

    /**
     * 179sdp resource.
     */
    public static final int _179sdp = 2131099740;

    /**
     * 17sdp resource.
     */
    public static final int _17sdp = 2131099741;

    /**
     * 180sdp resource.
     */
    public static final int _180sdp = 2131099742;

    /**
     * 181sdp resource.
     */
    public static final int _181sdp = 2131099743;

    /**
     * 182sdp resource.
     */
    public static final int _182sdp = 2131099744;

    /**
     * 183sdp resource.
     */
    public static final int _183sdp = 2131099745;

    /**
     * 184sdp resource.
     */
    public static final int _184sdp = 2131099746;

    /**
     * 185sdp resource.
     */
    public static final int _185sdp = 2131099747;

    /**
     * 186sdp resource.
     */
    public static final int _186sdp = 2131099748;

    /**
     * 187sdp resource.
     */
    public static final int _187sdp = 2131099749;

    /**
     * 188sdp resource.
     */
    public static final int _188sdp = 2131099750;

    /**
     * 189sdp resource.
     */
    public static final int _189sdp = 2131099751;

    /**
     * 18sdp resource.
     */
    public static final int _18sdp = 2131099752;

    /**
     * 190sdp resource.
     */
    public static final int _190sdp = 2131099753;

    /**
     * 191sdp resource.
     */
    public static final int _191sdp = 2131099754;

    /**
     * 192sdp resource.
     */
    public static final int _192sdp = 2131099755;

    /**
     * 193sdp resource.
     */
    public static final int _193sdp = 2131099756;

    /**
     * 194sdp resource.
     */
    public static final int _194sdp = 2131099757;

    /**
     * 195sdp resource.
     */
    public static final int _195sdp = 2131099758;

    /**
     * 196sdp resource.
     */
    public static final int _196sdp = 2131099759;

    /**
     * 197sdp resource.
     */
    public static final int _197sdp = 2131099760;

    /**
     * 198sdp resource.
     */
    public static final int _198sdp = 2131099761;

    /**
     * 199sdp resource.
     */
    public static final int _199sdp = 2131099762;

    /**
     * 19sdp resource.
     */
    public static final int _19sdp = 2131099763;

    /**
     * 1sdp resource.
     */
    public static final int _1sdp = 2131099764;

    /**
     * 200sdp resource.
     */
    public static final int _200sdp = 2131099765;

    /**
     * 201sdp resource.
     */
    public static final int _201sdp = 2131099766;

    /**
     * 202sdp resource.
     */
    public static final int _202sdp = 2131099767;

    /**
     * 203sdp resource.
     */
    public static final int _203sdp = 2131099768;

    /**
     * 204sdp resource.
     */
    public static final int _204sdp = 2131099769;

    /**
     * 205sdp resource.
     */
    public static final int _205sdp = 2131099770;

    /**
     * 206sdp resource.
     */
    public static final int _206sdp = 2131099771;

    /**
     * 207sdp resource.
     */
    public static final int _207sdp = 2131099772;

    /**
     * 208sdp resource.
     */
    public static final int _208sdp = 2131099773;

    /**
     * 209sdp resource.
     */
    public static final int _209sdp = 2131099774;

    /**
     * 20sdp resource.
     */
    public static final int _20sdp = 2131099775;

    /**
     * 210sdp resource.
     */
    public static final int _210sdp = 2131099776;

    /**
     * 211sdp resource.
     */
    public static final int _211sdp = 2131099777;

    /**
     * 212sdp resource.
     */
    public static final int _212sdp = 2131099778;

    /**
     * 213sdp resource.
     */
    public static final int _213sdp = 2131099779;

    /**
     * 214sdp resource.
     */
    public static final int _214sdp = 2131099780;

    /**
     * 215sdp resource.
     */
    public static final int _215sdp = 2131099781;

    /**
     * 216sdp resource.
     */
    public static final int _216sdp = 2131099782;

    /**
     * 217sdp resource.
     */
    public static final int _217sdp = 2131099783;

    /**
     * 218sdp resource.
     */
    public static final int _218sdp = 2131099784;

    /**
     * 219sdp resource.
     */
    public static final int _219sdp = 2131099785;

    /**
     * 21sdp resource.
     */
    public static final int _21sdp = 2131099786;

    /**
     * 220sdp resource.
     */
    public static final int _220sdp = 2131099787;

    /**
     * 221sdp resource.
     */
    public static final int _221sdp = 2131099788;

    /**
     * 222sdp resource.
     */
    public static final int _222sdp = 2131099789;

    /**
     * 223sdp resource.
     */
    public static final int _223sdp = 2131099790;

    /**
     * 224sdp resource.
     */
    public static final int _224sdp = 2131099791;

    /**
     * 225sdp resource.
     */
    public static final int _225sdp = 2131099792;

    /**
     * 226sdp resource.
     */
    public static final int _226sdp = 2131099793;

    /**
     * 227sdp resource.
     */
    public static final int _227sdp = 2131099794;

    /**
     * 228sdp resource.
     */
    public static final int _228sdp = 2131099795;

    /**
     * 229sdp resource.
     */
    public static final int _229sdp = 2131099796;

    /**
     * 22sdp resource.
     */
    public static final int _22sdp = 2131099797;

    /**
     * 230sdp resource.
     */
    public static final int _230sdp = 2131099798;

    /**
     * 231sdp resource.
     */
    public static final int _231sdp = 2131099799;

    /**
     * 232sdp resource.
     */
    public static final int _232sdp = 2131099800;

    /**
     * 233sdp resource.
     */
    public static final int _233sdp = 2131099801;

    /**
     * 234sdp resource.
     */
    public static final int _234sdp = 2131099802;

    /**
     * 235sdp resource.
     */
    public static final int _235sdp = 2131099803;

    /**
     * 236sdp resource.
     */
    public static final int _236sdp = 2131099804;

    /**
     * 237sdp resource.
     */
    public static final int _237sdp = 2131099805;

    /**
     * 238sdp resource.
     */
    public static final int _238sdp = 2131099806;

    /**
     * 239sdp resource.
     */
    public static final int _239sdp = 2131099807;

    /**
     * 23sdp resource.
     */
    public static final int _23sdp = 2131099808;

    /**
     * 240sdp resource.
     */
    public static final int _240sdp = 2131099809;

    /**
     * 241sdp resource.
     */
    public static final int _241sdp = 2131099810;

    /**
     * 242sdp resource.
     */
    public static final int _242sdp = 2131099811;

    /**
     * 243sdp resource.
     */
    public static final int _243sdp = 2131099812;

    /**
     * 244sdp resource.
     */
    public static final int _244sdp = 2131099813;

    /**
     * 245sdp resource.
     */
    public static final int _245sdp = 2131099814;

    /**
     * 246sdp resource.
     */
    public static final int _246sdp = 2131099815;

    /**
     * 247sdp resource.
     */
    public static final int _247sdp = 2131099816;

    /**
     * 248sdp resource.
     */
    public static final int _248sdp = 2131099817;

    /**
     * 249sdp resource.
     */
    public static final int _249sdp = 2131099818;

    /**
     * 24sdp resource.
     */
    public static final int _24sdp = 2131099819;

    /**
     * 250sdp resource.
     */
    public static final int _250sdp = 2131099820;

    /**
     * 251sdp resource.
     */
    public static final int _251sdp = 2131099821;

    /**
     * 252sdp resource.
     */
    public static final int _252sdp = 2131099822;

    /**
     * 253sdp resource.
     */
    public static final int _253sdp = 2131099823;

    /**
     * 254sdp resource.
     */
    public static final int _254sdp = 2131099824;

    /**
     * 255sdp resource.
     */
    public static final int _255sdp = 2131099825;

    /**
     * 256sdp resource.
     */
    public static final int _256sdp = 2131099826;

    /**
     * 257sdp resource.
     */
    public static final int _257sdp = 2131099827;

    /**
     * 258sdp resource.
     */
    public static final int _258sdp = 2131099828;

    /**
     * 259sdp resource.
     */
    public static final int _259sdp = 2131099829;

    /**
     * 25sdp resource.
     */
    public static final int _25sdp = 2131099830;

    /**
     * 260sdp resource.
     */
    public static final int _260sdp = 2131099831;

    /**
     * 261sdp resource.
     */
    public static final int _261sdp = 2131099832;

    /**
     * 262sdp resource.
     */
    public static final int _262sdp = 2131099833;

    /**
     * 263sdp resource.
     */
    public static final int _263sdp = 2131099834;

    /**
     * 264sdp resource.
     */
    public static final int _264sdp = 2131099835;

    /**
     * 265sdp resource.
     */
    public static final int _265sdp = 2131099836;

    /**
     * 266sdp resource.
     */
    public static final int _266sdp = 2131099837;

    /**
     * 267sdp resource.
     */
    public static final int _267sdp = 2131099838;

    /**
     * 268sdp resource.
     */
    public static final int _268sdp = 2131099839;

    /**
     * 269sdp resource.
     */
    public static final int _269sdp = 2131099840;

    /**
     * 26sdp resource.
     */
    public static final int _26sdp = 2131099841;

    /**
     * 270sdp resource.
     */
    public static final int _270sdp = 2131099842;

    /**
     * 271sdp resource.
     */
    public static final int _271sdp = 2131099843;

    /**
     * 272sdp resource.
     */
    public static final int _272sdp = 2131099844;

    /**
     * 273sdp resource.
     */
    public static final int _273sdp = 2131099845;

    /**
     * 274sdp resource.
     */
    public static final int _274sdp = 2131099846;

    /**
     * 275sdp resource.
     */
    public static final int _275sdp = 2131099847;

    /**
     * 276sdp resource.
     */
    public static final int _276sdp = 2131099848;

    /**
     * 277sdp resource.
     */
    public static final int _277sdp = 2131099849;

    /**
     * 278sdp resource.
     */
    public static final int _278sdp = 2131099850;

    /**
     * 279sdp resource.
     */
    public static final int _279sdp = 2131099851;

    /**
     * 27sdp resource.
     */
    public static final int _27sdp = 2131099852;

    /**
     * 280sdp resource.
     */
    public static final int _280sdp = 2131099853;

    /**
     * 281sdp resource.
     */
    public static final int _281sdp = 2131099854;

    /**
     * 282sdp resource.
     */
    public static final int _282sdp = 2131099855;

    /**
     * 283sdp resource.
     */
    public static final int _283sdp = 2131099856;

    /**
     * 284sdp resource.
     */
    public static final int _284sdp = 2131099857;

    /**
     * 285sdp resource.
     */
    public static final int _285sdp = 2131099858;

    /**
     * 286sdp resource.
     */
    public static final int _286sdp = 2131099859;

    /**
     * 287sdp resource.
     */
    public static final int _287sdp = 2131099860;

    /**
     * 288sdp resource.
     */
    public static final int _288sdp = 2131099861;

    /**
     * 289sdp resource.
     */
    public static final int _289sdp = 2131099862;

    /**
     * 28sdp resource.
     */
    public static final int _28sdp = 2131099863;

    /**
     * 290sdp resource.
     */
    public static final int _290sdp = 2131099864;

    /**
     * 291sdp resource.
     */
    public static final int _291sdp = 2131099865;

    /**
     * 292sdp resource.
     */
    public static final int _292sdp = 2131099866;

    /**
     * 293sdp resource.
     */
    public static final int _293sdp = 2131099867;

    /**
     * 294sdp resource.
     */
    public static final int _294sdp = 2131099868;

    /**
     * 295sdp resource.
     */
    public static final int _295sdp = 2131099869;

    /**
     * 296sdp resource.
     */
    public static final int _296sdp = 2131099870;

    /**
     * 297sdp resource.
     */
    public static final int _297sdp = 2131099871;

    /**
     * 298sdp resource.
     */
    public static final int _298sdp = 2131099872;

    /**
     * 299sdp resource.
     */
    public static final int _299sdp = 2131099873;

    /**
     * 29sdp resource.
     */
    public static final int _29sdp = 2131099874;

    /**
     * 2sdp resource.
     */
    public static final int _2sdp = 2131099875;

    /**
     * 300sdp resource.
     */
    public static final int _300sdp = 2131099876;

    /**
     * 301sdp resource.
     */
    public static final int _301sdp = 2131099877;

    /**
     * 302sdp resource.
     */
    public static final int _302sdp = 2131099878;

    /**
     * 303sdp resource.
     */
    public static final int _303sdp = 2131099879;

    /**
     * 304sdp resource.
     */
    public static final int _304sdp = 2131099880;

    /**
     * 305sdp resource.
     */
    public static final int _305sdp = 2131099881;

    /**
     * 306sdp resource.
     */
    public static final int _306sdp = 2131099882;

    /**
     * 307sdp resource.
     */
    public static final int _307sdp = 2131099883;

    /**
     * 308sdp resource.
     */
    public static final int _308sdp = 2131099884;

    /**
     * 309sdp resource.
     */
    public static final int _309sdp = 2131099885;

    /**
     * 30sdp resource.
     */
    public static final int _30sdp = 2131099886;

    /**
     * 310sdp resource.
     */
    public static final int _310sdp = 2131099887;

    /**
     * 311sdp resource.
     */
    public static final int _311sdp = 2131099888;

    /**
     * 312sdp resource.
     */
    public static final int _312sdp = 2131099889;

    /**
     * 313sdp resource.
     */
    public static final int _313sdp = 2131099890;

    /**
     * 314sdp resource.
     */
    public static final int _314sdp = 2131099891;

    /**
     * 315sdp resource.
     */
    public static final int _315sdp = 2131099892;

    /**
     * 316sdp resource.
     */
    public static final int _316sdp = 2131099893;

    /**
     * 317sdp resource.
     */
    public static final int _317sdp = 2131099894;

    /**
     * 318sdp resource.
     */
    public static final int _318sdp = 2131099895;

    /**
     * 319sdp resource.
     */
    public static final int _319sdp = 2131099896;

    /**
     * 31sdp resource.
     */
    public static final int _31sdp = 2131099897;

    /**
     * 320sdp resource.
     */
    public static final int _320sdp = 2131099898;

    /**
     * 321sdp resource.
     */
    public static final int _321sdp = 2131099899;

    /**
     * 322sdp resource.
     */
    public static final int _322sdp = 2131099900;

    /**
     * 323sdp resource.
     */
    public static final int _323sdp = 2131099901;

    /**
     * 324sdp resource.
     */
    public static final int _324sdp = 2131099902;

    /**
     * 325sdp resource.
     */
    public static final int _325sdp = 2131099903;

    /**
     * 326sdp resource.
     */
    public static final int _326sdp = 2131099904;

    /**
     * 327sdp resource.
     */
    public static final int _327sdp = 2131099905;

    /**
     * 328sdp resource.
     */
    public static final int _328sdp = 2131099906;

    /**
     * 329sdp resource.
     */
    public static final int _329sdp = 2131099907;

    /**
     * 32sdp resource.
     */
    public static final int _32sdp = 2131099908;

    /**
     * 330sdp resource.
     */
    public static final int _330sdp = 2131099909;

    /**
     * 331sdp resource.
     */
    public static final int _331sdp = 2131099910;

    /**
     * 332sdp resource.
     */
    public static final int _332sdp = 2131099911;

    /**
     * 333sdp resource.
     */
    public static final int _333sdp = 2131099912;

    /**
     * 334sdp resource.
     */
    public static final int _334sdp = 2131099913;

    /**
     * 335sdp resource.
     */
    public static final int _335sdp = 2131099914;

    /**
     * 336sdp resource.
     */
    public static final int _336sdp = 2131099915;

    /**
     * 337sdp resource.
     */
    public static final int _337sdp = 2131099916;

    /**
     * 338sdp resource.
     */
    public static final int _338sdp = 2131099917;

    /**
     * 339sdp resource.
     */
    public static final int _339sdp = 2131099918;

    /**
     * 33sdp resource.
     */
    public static final int _33sdp = 2131099919;

    /**
     * 340sdp resource.
     */
    public static final int _340sdp = 2131099920;

    /**
     * 341sdp resource.
     */
    public static final int _341sdp = 2131099921;

    /**
     * 342sdp resource.
     */
    public static final int _342sdp = 2131099922;

    /**
     * 343sdp resource.
     */
    public static final int _343sdp = 2131099923;

    /**
     * 344sdp resource.
     */
    public static final int _344sdp = 2131099924;

    /**
     * 345sdp resource.
     */
    public static final int _345sdp = 2131099925;

    /**
     * 346sdp resource.
     */
    public static final int _346sdp = 2131099926;

    /**
     * 347sdp resource.
     */
    public static final int _347sdp = 2131099927;

    /**
     * 348sdp resource.
     */
    public static final int _348sdp = 2131099928;

    /**
     * 349sdp resource.
     */
    public static final int _349sdp = 2131099929;

    /**
     * 34sdp resource.
     */
    public static final int _34sdp = 2131099930;

    /**
     * 350sdp resource.
     */
    public static final int _350sdp = 2131099931;

    /**
     * 351sdp resource.
     */
    public static final int _351sdp = 2131099932;

    /**
     * 352sdp resource.
     */
    public static final int _352sdp = 2131099933;

    /**
     * 353sdp resource.
     */
    public static final int _353sdp = 2131099934;

    /**
     * 354sdp resource.
     */
    public static final int _354sdp = 2131099935;

    /**
     * 355sdp resource.
     */
    public static final int _355sdp = 2131099936;

    /**
     * 356sdp resource.
     */
    public static final int _356sdp = 2131099937;

    /**
     * 357sdp resource.
     */
    public static final int _357sdp = 2131099938;

    /**
     * 358sdp resource.
     */
    public static final int _358sdp = 2131099939;

    /**
     * 359sdp resource.
     */
    public static final int _359sdp = 2131099940;

    /**
     * 35sdp resource.
     */
    public static final int _35sdp = 2131099941;

    /**
     * 360sdp resource.
     */
    public static final int _360sdp = 2131099942;

    /**
     * 361sdp resource.
     */
    public static final int _361sdp = 2131099943;

    /**
     * 362sdp resource.
     */
    public static final int _362sdp = 2131099944;

    /**
     * 363sdp resource.
     */
    public static final int _363sdp = 2131099945;

    /**
     * 364sdp resource.
     */
    public static final int _364sdp = 2131099946;

    /**
     * 365sdp resource.
     */
    public static final int _365sdp = 2131099947;

    /**
     * 366sdp resource.
     */
    public static final int _366sdp = 2131099948;

    /**
     * 367sdp resource.
     */
    public static final int _367sdp = 2131099949;

    /**
     * 368sdp resource.
     */
    public static final int _368sdp = 2131099950;

    /**
     * 369sdp resource.
     */
    public static final int _369sdp = 2131099951;

    /**
     * 36sdp resource.
     */
    public static final int _36sdp = 2131099952;

    /**
     * 370sdp resource.
     */
    public static final int _370sdp = 2131099953;

    /**
     * 371sdp resource.
     */
    public static final int _371sdp = 2131099954;

    /**
     * 372sdp resource.
     */
    public static final int _372sdp = 2131099955;

    /**
     * 373sdp resource.
     */
    public static final int _373sdp = 2131099956;

    /**
     * 374sdp resource.
     */
    public static final int _374sdp = 2131099957;

    /**
     * 375sdp resource.
     */
    public static final int _375sdp = 2131099958;

    /**
     * 376sdp resource.
     */
    public static final int _376sdp = 2131099959;

    /**
     * 377sdp resource.
     */
    public static final int _377sdp = 2131099960;

    /**
     * 378sdp resource.
     */
    public static final int _378sdp = 2131099961;

    /**
     * 379sdp resource.
     */
    public static final int _379sdp = 2131099962;

    /**
     * 37sdp resource.
     */
    public static final int _37sdp = 2131099963;

    /**
     * 380sdp resource.
     */
    public static final int _380sdp = 2131099964;

    /**
     * 381sdp resource.
     */
    public static final int _381sdp = 2131099965;

    /**
     * 382sdp resource.
     */
    public static final int _382sdp = 2131099966;

    /**
     * 383sdp resource.
     */
    public static final int _383sdp = 2131099967;

    /**
     * 384sdp resource.
     */
    public static final int _384sdp = 2131099968;

    /**
     * 385sdp resource.
     */
    public static final int _385sdp = 2131099969;

    /**
     * 386sdp resource.
     */
    public static final int _386sdp = 2131099970;

    /**
     * 387sdp resource.
     */
    public static final int _387sdp = 2131099971;

    /**
     * 388sdp resource.
     */
    public static final int _388sdp = 2131099972;

    /**
     * 389sdp resource.
     */
    public static final int _389sdp = 2131099973;

    /**
     * 38sdp resource.
     */
    public static final int _38sdp = 2131099974;

    /**
     * 390sdp resource.
     */
    public static final int _390sdp = 2131099975;

    /**
     * 391sdp resource.
     */
    public static final int _391sdp = 2131099976;

    /**
     * 392sdp resource.
     */
    public static final int _392sdp = 2131099977;

    /**
     * 393sdp resource.
     */
    public static final int _393sdp = 2131099978;

    /**
     * 394sdp resource.
     */
    public static final int _394sdp = 2131099979;

    /**
     * 395sdp resource.
     */
    public static final int _395sdp = 2131099980;

    /**
     * 396sdp resource.
     */
    public static final int _396sdp = 2131099981;

    /**
     * 397sdp resource.
     */
    public static final int _397sdp = 2131099982;

    /**
     * 398sdp resource.
     */
    public static final int _398sdp = 2131099983;

    /**
     * 399sdp resource.
     */
    public static final int _399sdp = 2131099984;

    /**
     * 39sdp resource.
     */
    public static final int _39sdp = 2131099985;

    /**
     * 3sdp resource.
     */
    public static final int _3sdp = 2131099986;

    /**
     * 400sdp resource.
     */
    public static final int _400sdp = 2131099987;

    /**
     * 401sdp resource.
     */
    public static final int _401sdp = 2131099988;

    /**
     * 402sdp resource.
     */
    public static final int _402sdp = 2131099989;

    /**
     * 403sdp resource.
     */
    public static final int _403sdp = 2131099990;

    /**
     * 404sdp resource.
     */
    public static final int _404sdp = 2131099991;

    /**
     * 405sdp resource.
     */
    public static final int _405sdp = 2131099992;

    /**
     * 406sdp resource.
     */
    public static final int _406sdp = 2131099993;

    /**
     * 407sdp resource.
     */
    public static final int _407sdp = 2131099994;

    /**
     * 408sdp resource.
     */
    public static final int _408sdp = 2131099995;

    /**
     * 409sdp resource.
     */
    public static final int _409sdp = 2131099996;

    /**
     * 40sdp resource.
     */
    public static final int _40sdp = 2131099997;

    /**
     * 410sdp resource.
     */
    public static final int _410sdp = 2131099998;

    /**
     * 411sdp resource.
     */
    public static final int _411sdp = 2131099999;

    /**
     * 412sdp resource.
     */
    public static final int _412sdp = 2131100000;

    /**
     * 413sdp resource.
     */
    public static final int _413sdp = 2131100001;

    /**
     * 414sdp resource.
     */
    public static final int _414sdp = 2131100002;

    /**
     * 415sdp resource.
     */
    public static final int _415sdp = 2131100003;

    /**
     * 416sdp resource.
     */
    public static final int _416sdp = 2131100004;

    /**
     * 417sdp resource.
     */
    public static final int _417sdp = 2131100005;

    /**
     * 418sdp resource.
     */
    public static final int _418sdp = 2131100006;

    /**
     * 419sdp resource.
     */
    public static final int _419sdp = 2131100007;

    /**
     * 41sdp resource.
     */
    public static final int _41sdp = 2131100008;

    /**
     * 420sdp resource.
     */
    public static final int _420sdp = 2131100009;

    /**
     * 421sdp resource.
     */
    public static final int _421sdp = 2131100010;

    /**
     * 422sdp resource.
     */
    public static final int _422sdp = 2131100011;

    /**
     * 423sdp resource.
     */
    public static final int _423sdp = 2131100012;

    /**
     * 424sdp resource.
     */
    public static final int _424sdp = 2131100013;

    /**
     * 425sdp resource.
     */
    public static final int _425sdp = 2131100014;

    /**
     * 426sdp resource.
     */
    public static final int _426sdp = 2131100015;

    /**
     * 427sdp resource.
     */
    public static final int _427sdp = 2131100016;

    /**
     * 428sdp resource.
     */
    public static final int _428sdp = 2131100017;

    /**
     * 429sdp resource.
     */
    public static final int _429sdp = 2131100018;

    /**
     * 42sdp resource.
     */
    public static final int _42sdp = 2131100019;

    /**
     * 430sdp resource.
     */
    public static final int _430sdp = 2131100020;

    /**
     * 431sdp resource.
     */
    public static final int _431sdp = 2131100021;

    /**
     * 432sdp resource.
     */
    public static final int _432sdp = 2131100022;

    /**
     * 433sdp resource.
     */
    public static final int _433sdp = 2131100023;

    /**
     * 434sdp resource.
     */
    public static final int _434sdp = 2131100024;

    /**
     * 435sdp resource.
     */
    public static final int _435sdp = 2131100025;

    /**
     * 436sdp resource.
     */
    public static final int _436sdp = 2131100026;

    /**
     * 437sdp resource.
     */
    public static final int _437sdp = 2131100027;

    /**
     * 438sdp resource.
     */
    public static final int _438sdp = 2131100028;

    /**
     * 439sdp resource.
     */
    public static final int _439sdp = 2131100029;

    /**
     * 43sdp resource.
     */
    public static final int _43sdp = 2131100030;

    /**
     * 440sdp resource.
     */
    public static final int _440sdp = 2131100031;

    /**
     * 441sdp resource.
     */
    public static final int _441sdp = 2131100032;

    /**
     * 442sdp resource.
     */
    public static final int _442sdp = 2131100033;

    /**
     * 443sdp resource.
     */
    public static final int _443sdp = 2131100034;

    /**
     * 444sdp resource.
     */
    public static final int _444sdp = 2131100035;

    /**
     * 445sdp resource.
     */
    public static final int _445sdp = 2131100036;

    /**
     * 446sdp resource.
     */
    public static final int _446sdp = 2131100037;

    /**
     * 447sdp resource.
     */
    public static final int _447sdp = 2131100038;

    /**
     * 448sdp resource.
     */
    public static final int _448sdp = 2131100039;

    /**
     * 449sdp resource.
     */
    public static final int _449sdp = 2131100040;

    /**
     * 44sdp resource.
     */
    public static final int _44sdp = 2131100041;

    /**
     * 450sdp resource.
     */
    public static final int _450sdp = 2131100042;

    /**
     * 451sdp resource.
     */
    public static final int _451sdp = 2131100043;

    /**
     * 452sdp resource.
     */
    public static final int _452sdp = 2131100044;

    /**
     * 453sdp resource.
     */
    public static final int _453sdp = 2131100045;

    /**
     * 454sdp resource.
     */
    public static final int _454sdp = 2131100046;

    /**
     * 455sdp resource.
     */
    public static final int _455sdp = 2131100047;

    /**
     * 456sdp resource.
     */
    public static final int _456sdp = 2131100048;

    /**
     * 457sdp resource.
     */
    public static final int _457sdp = 2131100049;

    /**
     * 458sdp resource.
     */
    public static final int _458sdp = 2131100050;

    /**
     * 459sdp resource.
     */
    public static final int _459sdp = 2131100051;

    /**
     * 45sdp resource.
     */
    public static final int _45sdp = 2131100052;

    /**
     * 460sdp resource.
     */
    public static final int _460sdp = 2131100053;

    /**
     * 461sdp resource.
     */
    public static final int _461sdp = 2131100054;

    /**
     * 462sdp resource.
     */
    public static final int _462sdp = 2131100055;

    /**
     * 463sdp resource.
     */
    public static final int _463sdp = 2131100056;

    /**
     * 464sdp resource.
     */
    public static final int _464sdp = 2131100057;

    /**
     * 465sdp resource.
     */
    public static final int _465sdp = 2131100058;

    /**
     * 466sdp resource.
     */
    public static final int _466sdp = 2131100059;

    /**
     * 467sdp resource.
     */
    public static final int _467sdp = 2131100060;

    /**
     * 468sdp resource.
     */
    public static final int _468sdp = 2131100061;

    /**
     * 469sdp resource.
     */
    public static final int _469sdp = 2131100062;

    /**
     * 46sdp resource.
     */
    public static final int _46sdp = 2131100063;

    /**
     * 470sdp resource.
     */
    public static final int _470sdp = 2131100064;

    /**
     * 471sdp resource.
     */
    public static final int _471sdp = 2131100065;

    /**
     * 472sdp resource.
     */
    public static final int _472sdp = 2131100066;

    /**
     * 473sdp resource.
     */
    public static final int _473sdp = 2131100067;

    /**
     * 474sdp resource.
     */
    public static final int _474sdp = 2131100068;

    /**
     * 475sdp resource.
     */
    public static final int _475sdp = 2131100069;

    /**
     * 476sdp resource.
     */
    public static final int _476sdp = 2131100070;

    /**
     * 477sdp resource.
     */
    public static final int _477sdp = 2131100071;

    /**
     * 478sdp resource.
     */
    public static final int _478sdp = 2131100072;

    /**
     * 479sdp resource.
     */
    public static final int _479sdp = 2131100073;

    /**
     * 47sdp resource.
     */
    public static final int _47sdp = 2131100074;

    /**
     * 480sdp resource.
     */
    public static final int _480sdp = 2131100075;

    /**
     * 481sdp resource.
     */
    public static final int _481sdp = 2131100076;

    /**
     * 482sdp resource.
     */
    public static final int _482sdp = 2131100077;

    /**
     * 483sdp resource.
     */
    public static final int _483sdp = 2131100078;

    /**
     * 484sdp resource.
     */
    public static final int _484sdp = 2131100079;

    /**
     * 485sdp resource.
     */
    public static final int _485sdp = 2131100080;

    /**
     * 486sdp resource.
     */
    public static final int _486sdp = 2131100081;

    /**
     * 487sdp resource.
     */
    public static final int _487sdp = 2131100082;

    /**
     * 488sdp resource.
     */
    public static final int _488sdp = 2131100083;

    /**
     * 489sdp resource.
     */
    public static final int _489sdp = 2131100084;

    /**
     * 48sdp resource.
     */
    public static final int _48sdp = 2131100085;

    /**
     * 490sdp resource.
     */
    public static final int _490sdp = 2131100086;

    /**
     * 491sdp resource.
     */
    public static final int _491sdp = 2131100087;

    /**
     * 492sdp resource.
     */
    public static final int _492sdp = 2131100088;

    /**
     * 493sdp resource.
     */
    public static final int _493sdp = 2131100089;

    /**
     * 494sdp resource.
     */
    public static final int _494sdp = 2131100090;

    /**
     * 495sdp resource.
     */
    public static final int _495sdp = 2131100091;

    /**
     * 496sdp resource.
     */
    public static final int _496sdp = 2131100092;

    /**
     * 497sdp resource.
     */
    public static final int _497sdp = 2131100093;

    /**
     * 498sdp resource.
     */
    public static final int _498sdp = 2131100094;

    /**
     * 499sdp resource.
     */
    public static final int _499sdp = 2131100095;

    /**
     * 49sdp resource.
     */
    public static final int _49sdp = 2131100096;

    /**
     * 4sdp resource.
     */
    public static final int _4sdp = 2131100097;

    /**
     * 500sdp resource.
     */
    public static final int _500sdp = 2131100098;

    /**
     * 501sdp resource.
     */
    public static final int _501sdp = 2131100099;

    /**
     * 502sdp resource.
     */
    public static final int _502sdp = 2131100100;

    /**
     * 503sdp resource.
     */
    public static final int _503sdp = 2131100101;

    /**
     * 504sdp resource.
     */
    public static final int _504sdp = 2131100102;

    /**
     * 505sdp resource.
     */
    public static final int _505sdp = 2131100103;

    /**
     * 506sdp resource.
     */
    public static final int _506sdp = 2131100104;

    /**
     * 507sdp resource.
     */
    public static final int _507sdp = 2131100105;

    /**
     * 508sdp resource.
     */
    public static final int _508sdp = 2131100106;

    /**
     * 509sdp resource.
     */
    public static final int _509sdp = 2131100107;

    /**
     * 50sdp resource.
     */
    public static final int _50sdp = 2131100108;

    /**
     * 510sdp resource.
     */
    public static final int _510sdp = 2131100109;

    /**
     * 511sdp resource.
     */
    public static final int _511sdp = 2131100110;

    /**
     * 512sdp resource.
     */
    public static final int _512sdp = 2131100111;

    /**
     * 513sdp resource.
     */
    public static final int _513sdp = 2131100112;

    /**
     * 514sdp resource.
     */
    public static final int _514sdp = 2131100113;

    /**
     * 515sdp resource.
     */
    public static final int _515sdp = 2131100114;

    /**
     * 516sdp resource.
     */
    public static final int _516sdp = 2131100115;

    /**
     * 517sdp resource.
     */
    public static final int _517sdp = 2131100116;

    /**
     * 518sdp resource.
     */
    public static final int _518sdp = 2131100117;

    /**
     * 519sdp resource.
     */
    public static final int _519sdp = 2131100118;

    /**
     * 51sdp resource.
     */
    public static final int _51sdp = 2131100119;

    /**
     * 520sdp resource.
     */
    public static final int _520sdp = 2131100120;

    /**
     * 521sdp resource.
     */
    public static final int _521sdp = 2131100121;

    /**
     * 522sdp resource.
     */
    public static final int _522sdp = 2131100122;

    /**
     * 523sdp resource.
     */
    public static final int _523sdp = 2131100123;

    /**
     * 524sdp resource.
     */
    public static final int _524sdp = 2131100124;

    /**
     * 525sdp resource.
     */
    public static final int _525sdp = 2131100125;

    /**
     * 526sdp resource.
     */
    public static final int _526sdp = 2131100126;

    /**
     * 527sdp resource.
     */
    public static final int _527sdp = 2131100127;

    /**
     * 528sdp resource.
     */
    public static final int _528sdp = 2131100128;

    /**
     * 529sdp resource.
     */
    public static final int _529sdp = 2131100129;

    /**
     * 52sdp resource.
     */
    public static final int _52sdp = 2131100130;

    /**
     * 530sdp resource.
     */
    public static final int _530sdp = 2131100131;

    /**
     * 531sdp resource.
     */
    public static final int _531sdp = 2131100132;

    /**
     * 532sdp resource.
     */
    public static final int _532sdp = 2131100133;

    /**
     * 533sdp resource.
     */
    public static final int _533sdp = 2131100134;

    /**
     * 534sdp resource.
     */
    public static final int _534sdp = 2131100135;

    /**
     * 535sdp resource.
     */
    public static final int _535sdp = 2131100136;

    /**
     * 536sdp resource.
     */
    public static final int _536sdp = 2131100137;

    /**
     * 537sdp resource.
     */
    public static final int _537sdp = 2131100138;

    /**
     * 538sdp resource.
     */
    public static final int _538sdp = 2131100139;

    /**
     * 539sdp resource.
     */
    public static final int _539sdp = 2131100140;

    /**
     * 53sdp resource.
     */
    public static final int _53sdp = 2131100141;

    /**
     * 540sdp resource.
     */
    public static final int _540sdp = 2131100142;

    /**
     * 541sdp resource.
     */
    public static final int _541sdp = 2131100143;

    /**
     * 542sdp resource.
     */
    public static final int _542sdp = 2131100144;

    /**
     * 543sdp resource.
     */
    public static final int _543sdp = 2131100145;

    /**
     * 544sdp resource.
     */
    public static final int _544sdp = 2131100146;

    /**
     * 545sdp resource.
     */
    public static final int _545sdp = 2131100147;

    /**
     * 546sdp resource.
     */
    public static final int _546sdp = 2131100148;

    /**
     * 547sdp resource.
     */
    public static final int _547sdp = 2131100149;

    /**
     * 548sdp resource.
     */
    public static final int _548sdp = 2131100150;

    /**
     * 549sdp resource.
     */
    public static final int _549sdp = 2131100151;

    /**
     * 54sdp resource.
     */
    public static final int _54sdp = 2131100152;

    /**
     * 550sdp resource.
     */
    public static final int _550sdp = 2131100153;

    /**
     * 551sdp resource.
     */
    public static final int _551sdp = 2131100154;

    /**
     * 552sdp resource.
     */
    public static final int _552sdp = 2131100155;

    /**
     * 553sdp resource.
     */
    public static final int _553sdp = 2131100156;

    /**
     * 554sdp resource.
     */
    public static final int _554sdp = 2131100157;

    /**
     * 555sdp resource.
     */
    public static final int _555sdp = 2131100158;

    /**
     * 556sdp resource.
     */
    public static final int _556sdp = 2131100159;

    /**
     * 557sdp resource.
     */
    public static final int _557sdp = 2131100160;

    /**
     * 558sdp resource.
     */
    public static final int _558sdp = 2131100161;

    /**
     * 559sdp resource.
     */
    public static final int _559sdp = 2131100162;

    /**
     * 55sdp resource.
     */
    public static final int _55sdp = 2131100163;

    /**
     * 560sdp resource.
     */
    public static final int _560sdp = 2131100164;

    /**
     * 561sdp resource.
     */
    public static final int _561sdp = 2131100165;

    /**
     * 562sdp resource.
     */
    public static final int _562sdp = 2131100166;

    /**
     * 563sdp resource.
     */
    public static final int _563sdp = 2131100167;

    /**
     * 564sdp resource.
     */
    public static final int _564sdp = 2131100168;

    /**
     * 565sdp resource.
     */
    public static final int _565sdp = 2131100169;

    /**
     * 566sdp resource.
     */
    public static final int _566sdp = 2131100170;

    /**
     * 567sdp resource.
     */
    public static final int _567sdp = 2131100171;

    /**
     * 568sdp resource.
     */
    public static final int _568sdp = 2131100172;

    /**
     * 569sdp resource.
     */
    public static final int _569sdp = 2131100173;

    /**
     * 56sdp resource.
     */
    public static final int _56sdp = 2131100174;

    /**
     * 570sdp resource.
     */
    public static final int _570sdp = 2131100175;

    /**
     * 571sdp resource.
     */
    public static final int _571sdp = 2131100176;

    /**
     * 572sdp resource.
     */
    public static final int _572sdp = 2131100177;

    /**
     * 573sdp resource.
     */
    public static final int _573sdp = 2131100178;

    /**
     * 574sdp resource.
     */
    public static final int _574sdp = 2131100179;

    /**
     * 575sdp resource.
     */
    public static final int _575sdp = 2131100180;

    /**
     * 576sdp resource.
     */
    public static final int _576sdp = 2131100181;

    /**
     * 577sdp resource.
     */
    public static final int _577sdp = 2131100182;

    /**
     * 578sdp resource.
     */
    public static final int _578sdp = 2131100183;

    /**
     * 579sdp resource.
     */
    public static final int _579sdp = 2131100184;

    /**
     * 57sdp resource.
     */
    public static final int _57sdp = 2131100185;

    /**
     * 580sdp resource.
     */
    public static final int _580sdp = 2131100186;

    /**
     * 581sdp resource.
     */
    public static final int _581sdp = 2131100187;

    /**
     * 582sdp resource.
     */
    public static final int _582sdp = 2131100188;

    /**
     * 583sdp resource.
     */
    public static final int _583sdp = 2131100189;

    /**
     * 584sdp resource.
     */
    public static final int _584sdp = 2131100190;

    /**
     * 585sdp resource.
     */
    public static final int _585sdp = 2131100191;

    /**
     * 586sdp resource.
     */
    public static final int _586sdp = 2131100192;

    /**
     * 587sdp resource.
     */
    public static final int _587sdp = 2131100193;

    /**
     * 588sdp resource.
     */
    public static final int _588sdp = 2131100194;

    /**
     * 589sdp resource.
     */
    public static final int _589sdp = 2131100195;

    /**
     * 58sdp resource.
     */
    public static final int _58sdp = 2131100196;

    /**
     * 590sdp resource.
     */
    public static final int _590sdp = 2131100197;

    /**
     * 591sdp resource.
     */
    public static final int _591sdp = 2131100198;

    /**
     * 592sdp resource.
     */
    public static final int _592sdp = 2131100199;

    /**
     * 593sdp resource.
     */
    public static final int _593sdp = 2131100200;

    /**
     * 594sdp resource.
     */
    public static final int _594sdp = 2131100201;

    /**
     * 595sdp resource.
     */
    public static final int _595sdp = 2131100202;

    /**
     * 596sdp resource.
     */
    public static final int _596sdp = 2131100203;

    /**
     * 597sdp resource.
     */
    public static final int _597sdp = 2131100204;

    /**
     * 598sdp resource.
     */
    public static final int _598sdp = 2131100205;

    /**
     * 599sdp resource.
     */
    public static final int _599sdp = 2131100206;

    /**
     * 59sdp resource.
     */
    public static final int _59sdp = 2131100207;

    /**
     * 5sdp resource.
     */
    public static final int _5sdp = 2131100208;

    /**
     * 600sdp resource.
     */
    public static final int _600sdp = 2131100209;

    /**
     * 60sdp resource.
     */
    public static final int _60sdp = 2131100210;

    /**
     * 61sdp resource.
     */
    public static final int _61sdp = 2131100211;

    /**
     * 62sdp resource.
     */
    public static final int _62sdp = 2131100212;

    /**
     * 63sdp resource.
     */
    public static final int _63sdp = 2131100213;

    /**
     * 64sdp resource.
     */
    public static final int _64sdp = 2131100214;

    /**
     * 65sdp resource.
     */
    public static final int _65sdp = 2131100215;

    /**
     * 66sdp resource.
     */
    public static final int _66sdp = 2131100216;

    /**
     * 67sdp resource.
     */
    public static final int _67sdp = 2131100217;

    /**
     * 68sdp resource.
     */
    public static final int _68sdp = 2131100218;

    /**
     * 69sdp resource.
     */
    public static final int _69sdp = 2131100219;

    /**
     * 6sdp resource.
     */
    public static final int _6sdp = 2131100220;

    /**
     * 70sdp resource.
     */
    public static final int _70sdp = 2131100221;

    /**
     * 71sdp resource.
     */
    public static final int _71sdp = 2131100222;

    /**
     * 72sdp resource.
     */
    public static final int _72sdp = 2131100223;

    /**
     * 73sdp resource.
     */
    public static final int _73sdp = 2131100224;

    /**
     * 74sdp resource.
     */
    public static final int _74sdp = 2131100225;

    /**
     * 75sdp resource.
     */
    public static final int _75sdp = 2131100226;

    /**
     * 76sdp resource.
     */
    public static final int _76sdp = 2131100227;

    /**
     * 77sdp resource.
     */
    public static final int _77sdp = 2131100228;

    /**
     * 78sdp resource.
     */
    public static final int _78sdp = 2131100229;

    /**
     * 79sdp resource.
     */
    public static final int _79sdp = 2131100230;

    /**
     * 7sdp resource.
     */
    public static final int _7sdp = 2131100231;

    /**
     * 80sdp resource.
     */
    public static final int _80sdp = 2131100232;

    /**
     * 81sdp resource.
     */
    public static final int _81sdp = 2131100233;

    /**
     * 82sdp resource.
     */
    public static final int _82sdp = 2131100234;

    /**
     * 83sdp resource.
     */
    public static final int _83sdp = 2131100235;

    /**
     * 84sdp resource.
     */
    public static final int _84sdp = 2131100236;

    /**
     * 85sdp resource.
     */
    public static final int _85sdp = 2131100237;

    /**
     * 86sdp resource.
     */
    public static final int _86sdp = 2131100238;

    /**
     * 87sdp resource.
     */
    public static final int _87sdp = 2131100239;

    /**
     * 88sdp resource.
     */
    public static final int _88sdp = 2131100240;

    /**
     * 89sdp resource.
     */
    public static final int _89sdp = 2131100241;

    /**
     * 8sdp resource.
     */
    public static final int _8sdp = 2131100242;

    /**
     * 90sdp resource.
     */
    public static final int _90sdp = 2131100243;

    /**
     * 91sdp resource.
     */
    public static final int _91sdp = 2131100244;

    /**
     * 92sdp resource.
     */
    public static final int _92sdp = 2131100245;

    /**
     * 93sdp resource.
     */
    public static final int _93sdp = 2131100246;

    /**
     * 94sdp resource.
     */
    public static final int _94sdp = 2131100247;

    /**
     * 95sdp resource.
     */
    public static final int _95sdp = 2131100248;

    /**
     * 96sdp resource.
     */
    public static final int _96sdp = 2131100249;

    /**
     * 97sdp resource.
     */
    public static final int _97sdp = 2131100250;

    /**
     * 98sdp resource.
     */
    public static final int _98sdp = 2131100251;

    /**
     * 99sdp resource.
     */
    public static final int _99sdp = 2131100252;

    /**
     * 9sdp resource.
     */
    public static final int _9sdp = 2131100253;

    /**
     * -10sdp resource.
     */
    public static final int _minus10sdp = 2131100254;

    /**
     * -11sdp resource.
     */
    public static final int _minus11sdp = 2131100255;

    /**
     * -12sdp resource.
     */
    public static final int _minus12sdp = 2131100256;

    /**
     * -13sdp resource.
     */
    public static final int _minus13sdp = 2131100257;

    /**
     * -14sdp resource.
     */
    public static final int _minus14sdp = 2131100258;

    /**
     * -15sdp resource.
     */
    public static final int _minus15sdp = 2131100259;

    /**
     * -16sdp resource.
     */
    public static final int _minus16sdp = 2131100260;

    /**
     * -17sdp resource.
     */
    public static final int _minus17sdp = 2131100261;

    /**
     * -18sdp resource.
     */
    public static final int _minus18sdp = 2131100262;

    /**
     * -19sdp resource.
     */
    public static final int _minus19sdp = 2131100263;

    /**
     * -1sdp resource.
     */
    public static final int _minus1sdp = 2131100264;

    /**
     * -20sdp resource.
     */
    public static final int _minus20sdp = 2131100265;

    /**
     * -21sdp resource.
     */
    public static final int _minus21sdp = 2131100266;

    /**
     * -22sdp resource.
     */
    public static final int _minus22sdp = 2131100267;

    /**
     * -23sdp resource.
     */
    public static final int _minus23sdp = 2131100268;

    /**
     * -24sdp resource.
     */
    public static final int _minus24sdp = 2131100269;

    /**
     * -25sdp resource.
     */
    public static final int _minus25sdp = 2131100270;

    /**
     * -26sdp resource.
     */
    public static final int _minus26sdp = 2131100271;

    /**
     * -27sdp resource.
     */
    public static final int _minus27sdp = 2131100272;

    /**
     * -28sdp resource.
     */
    public static final int _minus28sdp = 2131100273;

    /**
     * -29sdp resource.
     */
    public static final int _minus29sdp = 2131100274;

    /**
     * -2sdp resource.
     */
    public static final int _minus2sdp = 2131100275;

    /**
     * -30sdp resource.
     */
    public static final int _minus30sdp = 2131100276;

    /**
     * -31sdp resource.
     */
    public static final int _minus31sdp = 2131100277;

    /**
     * -32sdp resource.
     */
    public static final int _minus32sdp = 2131100278;

    /**
     * -33sdp resource.
     */
    public static final int _minus33sdp = 2131100279;

    /**
     * -34sdp resource.
     */
    public static final int _minus34sdp = 2131100280;

    /**
     * -35sdp resource.
     */
    public static final int _minus35sdp = 2131100281;

    /**
     * -36sdp resource.
     */
    public static final int _minus36sdp = 2131100282;

    /**
     * -37sdp resource.
     */
    public static final int _minus37sdp = 2131100283;

    /**
     * -38sdp resource.
     */
    public static final int _minus38sdp = 2131100284;

    /**
     * -39sdp resource.
     */
    public static final int _minus39sdp = 2131100285;

    /**
     * -3sdp resource.
     */
    public static final int _minus3sdp = 2131100286;

    /**
     * -40sdp resource.
     */
    public static final int _minus40sdp = 2131100287;

    /**
     * -41sdp resource.
     */
    public static final int _minus41sdp = 2131100288;

    /**
     * -42sdp resource.
     */
    public static final int _minus42sdp = 2131100289;

    /**
     * -43sdp resource.
     */
    public static final int _minus43sdp = 2131100290;

    /**
     * -44sdp resource.
     */
    public static final int _minus44sdp = 2131100291;

    /**
     * -45sdp resource.
     */
    public static final int _minus45sdp = 2131100292;

    /**
     * -46sdp resource.
     */
    public static final int _minus46sdp = 2131100293;

    /**
     * -47sdp resource.
     */
    public static final int _minus47sdp = 2131100294;

    /**
     * -48sdp resource.
     */
    public static final int _minus48sdp = 2131100295;

    /**
     * -49sdp resource.
     */
    public static final int _minus49sdp = 2131100296;

    /**
     * -4sdp resource.
     */
    public static final int _minus4sdp = 2131100297;

    /**
     * -50sdp resource.
     */
    public static final int _minus50sdp = 2131100298;

    /**
     * -51sdp resource.
     */
    public static final int _minus51sdp = 2131100299;

    /**
     * -52sdp resource.
     */
    public static final int _minus52sdp = 2131100300;

    /**
     * -53sdp resource.
     */
    public static final int _minus53sdp = 2131100301;

    /**
     * -54sdp resource.
     */
    public static final int _minus54sdp = 2131100302;

    /**
     * -55sdp resource.
     */
    public static final int _minus55sdp = 2131100303;

    /**
     * -56sdp resource.
     */
    public static final int _minus56sdp = 2131100304;

    /**
     * -57sdp resource.
     */
    public static final int _minus57sdp = 2131100305;

    /**
     * -58sdp resource.
     */
    public static final int _minus58sdp = 2131100306;

    /**
     * -59sdp resource.
     */
    public static final int _minus59sdp = 2131100307;

    /**
     * -5sdp resource.
     */
    public static final int _minus5sdp = 2131100308;

    /**
     * -60sdp resource.
     */
    public static final int _minus60sdp = 2131100309;

    /**
     * -6sdp resource.
     */
    public static final int _minus6sdp = 2131100310;

    /**
     * -7sdp resource.
     */
    public static final int _minus7sdp = 2131100311;

    /**
     * -8sdp resource.
     */
    public static final int _minus8sdp = 2131100312;

    /**
     * -9sdp resource.
     */
    public static final int _minus9sdp = 2131100313;

    /**
     * compat_button_inset_horizontal_material resource.
     */
    public static final int compat_button_inset_horizontal_material = 2131100416;

    /**
     * compat_button_inset_vertical_material resource.
     */
    public static final int compat_button_inset_vertical_material = 2131100417;

    /**
     * compat_button_padding_horizontal_material resource.
     */
    public static final int compat_button_padding_horizontal_material = 2131100418;

    /**
     * compat_button_padding_vertical_material resource.
     */
    public static final int compat_button_padding_vertical_material = 2131100419;

    /**
     * compat_control_corner_material resource.
     */
    public static final int compat_control_corner_material = 2131100420;

    /**
     * interstitial_btn_topmagin resource.
     */
    public static final int interstitial_btn_topmagin = 2131100443;

    /**
     * interstitial_content_img_size resource.
     */
    public static final int interstitial_content_img_size = 2131100444;

    /**
     * interstitial_content_topmargin resource.
     */
    public static final int interstitial_content_topmargin = 2131100445;

    /**
     * interstitial_desc_linespacing resource.
     */
    public static final int interstitial_desc_linespacing = 2131100446;

    /**
     * interstitial_title_linespacing resource.
     */
    public static final int interstitial_title_linespacing = 2131100447;

    /**
     * notification_action_icon_size resource.
     */
    public static final int notification_action_icon_size = 2131100470;

    /**
     * notification_action_text_size resource.
     */
    public static final int notification_action_text_size = 2131100471;

    /**
     * notification_big_circle_margin resource.
     */
    public static final int notification_big_circle_margin = 2131100472;

    /**
     * notification_content_margin_start resource.
     */
    public static final int notification_content_margin_start = 2131100473;

    /**
     * notification_large_icon_height resource.
     */
    public static final int notification_large_icon_height = 2131100474;

    /**
     * notification_large_icon_width resource.
     */
    public static final int notification_large_icon_width = 2131100475;

    /**
     * notification_main_column_padding_top resource.
     */
    public static final int notification_main_column_padding_top = 2131100476;

    /**
     * notification_media_narrow_margin resource.
     */
    public static final int notification_media_narrow_margin = 2131100477;

    /**
     * notification_right_icon_size resource.
     */
    public static final int notification_right_icon_size = 2131100478;

    /**
     * notification_right_side_padding_top resource.
     */
    public static final int notification_right_side_padding_top = 2131100479;

    /**
     * notification_small_icon_background_padding resource.
     */
    public static final int notification_small_icon_background_padding = 2131100480;

    /**
     * notification_small_icon_size_as_large resource.
     */
    public static final int notification_small_icon_size_as_large = 2131100481;

    /**
     * notification_subtext_size resource.
     */
    public static final int notification_subtext_size = 2131100482;

    /**
     * notification_top_pad resource.
     */
    public static final int notification_top_pad = 2131100483;

    /**
     * notification_top_pad_large_text resource.
     */
    public static final int notification_top_pad_large_text = 2131100484;

    /**
     * popup_banner_ending_close_height resource.
     */
    public static final int popup_banner_ending_close_height = 2131100491;

    /**
     * rect_banner_height_100 resource.
     */
    public static final int rect_banner_height_100 = 2131100494;

    /**
     * rect_banner_height_250 resource.
     */
    public static final int rect_banner_height_250 = 2131100495;

    /**
     * rect_banner_height_50 resource.
     */
    public static final int rect_banner_height_50 = 2131100496;

    /**
     * rect_banner_height_60 resource.
     */
    public static final int rect_banner_height_60 = 2131100497;

    /**
     * rect_banner_height_90 resource.
     */
    public static final int rect_banner_height_90 = 2131100498;

    /**
     * rect_banner_height_ratio_14 resource.
     */
    public static final int rect_banner_height_ratio_14 = 2131100499;

    /**
     * rect_banner_width resource.
     */
    public static final int rect_banner_width = 2131100500;

    /**
     * rect_banner_width_300 resource.
     */
    public static final int rect_banner_width_300 = 2131100501;

    /**
     * rect_banner_width_600 resource.
     */
    public static final int rect_banner_width_600 = 2131100502;

    /**
     * rect_banner_width_ratio_14 resource.
     */
    public static final int rect_banner_width_ratio_14 = 2131100503;
}
