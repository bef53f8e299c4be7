/*
 * Keeps drawable resource ids as public static int fields that other code reads by field name. The
 * first block assigns fixed integer literals, and the second copies each value from the generated
 * R.drawable class. There are no methods: all state is these fields, set once in textual order
 * when the class is first initialized, and no field here reads another. None is final, so each
 * read happens at run time, a reassignment is seen by every later reader, and none can serve as a
 * switch case label.
 */
package app.resources2;

import com.pelmemex.direct.R;

/**
 * Declared abstract, so it cannot be created with new. Every field is static and is reached
 * through the class name, as in ResourceIdsDrawable.commonIcon.
 */
public abstract class ResourceIdsDrawable {
	/**
	 * A literal field's name spells its value in hexadecimal: 2131231166 is 0x7F0801BE, and the
	 * next one, 2131231167, is 0x7F0801BF. The literal does not follow R, so if the generated
	 * numbering changes, this field still holds 2131231166 until someone edits it. Its name must
	 * then be edited too, or the name and value no longer match.
	 */
	public static int res_7f0801be = 2131231166;
	public static int res_7f0801bf = 2131231167;
	public static int res_7f0801c0 = 2131231168;
	public static int res_7f0801c1 = 2131231169;
	public static int res_7f0801c2 = 2131231170;
	public static int res_7f0801c3 = 2131231171;
	public static int res_7f0801c4 = 2131231172;
	public static int res_7f0801c5 = 2131231173;
	/**
	 * The run breaks here: 0x7F0801C5 (2131231173) is followed by 0x7F0801CA (2131231178), and C6
	 * to C9 are not listed. The literals form a sparse, rising list, so no id can be found by
	 * adding an offset to a neighbour, and each must be read by its own name.
	 */
	public static int res_7f0801ca = 2131231178;
	/**
	 * The next gap is wider. From 2131231178 to 2131231221 the step is 43, which is the distance
	 * from 0x1CA to 0x1F5.
	 */
	public static int res_7f0801f5 = 2131231221;
	public static int res_7f0801fa = 2131231226;
	public static int res_7f0801fb = 2131231227;
	public static int res_7f0801fc = 2131231228;
	public static int res_7f0801fd = 2131231229;
	public static int res_7f0801fe = 2131231230;
	public static int res_7f0801ff = 2131231231;
	public static int res_7f080200 = 2131231232;
	public static int res_7f080201 = 2131231233;
	public static int res_7f080202 = 2131231234;
	public static int res_7f080203 = 2131231235;
	public static int res_7f080204 = 2131231236;
	public static int res_7f080205 = 2131231237;
	public static int res_7f080206 = 2131231238;
	public static int res_7f080207 = 2131231239;
	public static int res_7f080208 = 2131231240;
	/**
	 * 0x7F080209 is not listed, so 2131231240 is followed by 2131231242, a step of two instead of
	 * one.
	 */
	public static int res_7f08020a = 2131231242;
	public static int res_7f08020b = 2131231243;
	public static int res_7f08020c = 2131231244;
	public static int res_7f08020d = 2131231245;
	public static int res_7f08020e = 2131231246;
	public static int res_7f080211 = 2131231249;
	/**
	 * From 2131231249 (0x211) to 2131231305 (0x249) the step is 56, and no value in between is
	 * listed.
	 */
	public static int res_7f080249 = 2131231305;
	public static int res_7f080263 = 2131231331;
	/**
	 * From here to 0x7F0802CA the run is unbroken: 101 fields, from 2131231334 up to 2131231434,
	 * each one above the last. Field order has no effect on any value, since no literal reads
	 * another. A new field keeps the rising order only if its value also falls between its
	 * neighbours.
	 */
	public static int res_7f080266 = 2131231334;
	public static int res_7f080267 = 2131231335;
	public static int res_7f080268 = 2131231336;
	public static int res_7f080269 = 2131231337;
	public static int res_7f08026a = 2131231338;
	public static int res_7f08026b = 2131231339;
	public static int res_7f08026c = 2131231340;
	public static int res_7f08026d = 2131231341;
	public static int res_7f08026e = 2131231342;
	public static int res_7f08026f = 2131231343;
	public static int res_7f080270 = 2131231344;
	public static int res_7f080271 = 2131231345;
	public static int res_7f080272 = 2131231346;
	public static int res_7f080273 = 2131231347;
	public static int res_7f080274 = 2131231348;
	public static int res_7f080275 = 2131231349;
	public static int res_7f080276 = 2131231350;
	public static int res_7f080277 = 2131231351;
	public static int res_7f080278 = 2131231352;
	public static int res_7f080279 = 2131231353;
	public static int res_7f08027a = 2131231354;
	public static int res_7f08027b = 2131231355;
	public static int res_7f08027c = 2131231356;
	public static int res_7f08027d = 2131231357;
	public static int res_7f08027e = 2131231358;
	public static int res_7f08027f = 2131231359;
	public static int res_7f080280 = 2131231360;
	public static int res_7f080281 = 2131231361;
	public static int res_7f080282 = 2131231362;
	public static int res_7f080283 = 2131231363;
	public static int res_7f080284 = 2131231364;
	public static int res_7f080285 = 2131231365;
	public static int res_7f080286 = 2131231366;
	public static int res_7f080287 = 2131231367;
	public static int res_7f080288 = 2131231368;
	public static int res_7f080289 = 2131231369;
	public static int res_7f08028a = 2131231370;
	public static int res_7f08028b = 2131231371;
	public static int res_7f08028c = 2131231372;
	public static int res_7f08028d = 2131231373;
	public static int res_7f08028e = 2131231374;
	public static int res_7f08028f = 2131231375;
	public static int res_7f080290 = 2131231376;
	public static int res_7f080291 = 2131231377;
	public static int res_7f080292 = 2131231378;
	public static int res_7f080293 = 2131231379;
	public static int res_7f080294 = 2131231380;
	public static int res_7f080295 = 2131231381;
	public static int res_7f080296 = 2131231382;
	public static int res_7f080297 = 2131231383;
	public static int res_7f080298 = 2131231384;
	public static int res_7f080299 = 2131231385;
	public static int res_7f08029a = 2131231386;
	public static int res_7f08029b = 2131231387;
	public static int res_7f08029c = 2131231388;
	public static int res_7f08029d = 2131231389;
	public static int res_7f08029e = 2131231390;
	public static int res_7f08029f = 2131231391;
	/**
	 * A midway check on the hex rule: 0x2A0 is 672, and 0x7F080000 (2131230720) plus 672 gives
	 * 2131231392.
	 */
	public static int res_7f0802a0 = 2131231392;
	public static int res_7f0802a1 = 2131231393;
	public static int res_7f0802a2 = 2131231394;
	public static int res_7f0802a3 = 2131231395;
	public static int res_7f0802a4 = 2131231396;
	public static int res_7f0802a5 = 2131231397;
	public static int res_7f0802a6 = 2131231398;
	public static int res_7f0802a7 = 2131231399;
	public static int res_7f0802a8 = 2131231400;
	public static int res_7f0802a9 = 2131231401;
	public static int res_7f0802aa = 2131231402;
	public static int res_7f0802ab = 2131231403;
	public static int res_7f0802ac = 2131231404;
	public static int res_7f0802ad = 2131231405;
	public static int res_7f0802ae = 2131231406;
	public static int res_7f0802af = 2131231407;
	public static int res_7f0802b0 = 2131231408;
	public static int res_7f0802b1 = 2131231409;
	public static int res_7f0802b2 = 2131231410;
	public static int res_7f0802b3 = 2131231411;
	public static int res_7f0802b4 = 2131231412;
	public static int res_7f0802b5 = 2131231413;
	public static int res_7f0802b6 = 2131231414;
	public static int res_7f0802b7 = 2131231415;
	public static int res_7f0802b8 = 2131231416;
	public static int res_7f0802b9 = 2131231417;
	public static int res_7f0802ba = 2131231418;
	public static int res_7f0802bb = 2131231419;
	public static int res_7f0802bc = 2131231420;
	public static int res_7f0802bd = 2131231421;
	public static int res_7f0802be = 2131231422;
	public static int res_7f0802bf = 2131231423;
	public static int res_7f0802c0 = 2131231424;
	public static int res_7f0802c1 = 2131231425;
	public static int res_7f0802c2 = 2131231426;
	public static int res_7f0802c3 = 2131231427;
	public static int res_7f0802c4 = 2131231428;
	public static int res_7f0802c5 = 2131231429;
	public static int res_7f0802c6 = 2131231430;
	public static int res_7f0802c7 = 2131231431;
	public static int res_7f0802c8 = 2131231432;
	public static int res_7f0802c9 = 2131231433;
	public static int res_7f0802ca = 2131231434;
	/**
	 * 0x7F0802CB is skipped, so 2131231434 above is followed by 2131231436 here.
	 */
	public static int res_7f0802cc = 2131231436;
	public static int res_7f0802cd = 2131231437;
	public static int res_7f0802ce = 2131231438;
	public static int res_7f0802cf = 2131231439;
	public static int res_7f0802d0 = 2131231440;
	public static int res_7f0802d1 = 2131231441;
	public static int res_7f0802d2 = 2131231442;
	public static int res_7f0802d3 = 2131231443;
	public static int res_7f0802d4 = 2131231444;
	public static int res_7f0802d5 = 2131231445;
	public static int res_7f0802d6 = 2131231446;
	public static int res_7f0802d7 = 2131231447;
	/**
	 * 0x7F0802D8 is skipped, so this value, 2131231449, is two above its neighbour rather than
	 * one.
	 */
	public static int res_7f0802d9 = 2131231449;
	public static int res_7f0802da = 2131231450;
	public static int res_7f0802db = 2131231451;
	public static int res_7f0802dc = 2131231452;
	public static int res_7f0802dd = 2131231453;
	public static int res_7f0802de = 2131231454;
	public static int res_7f0802df = 2131231455;
	public static int res_7f0802e0 = 2131231456;
	public static int res_7f0802e1 = 2131231457;
	public static int res_7f0802e2 = 2131231458;
	public static int res_7f0802e3 = 2131231459;
	public static int res_7f0802e4 = 2131231460;
	public static int res_7f0802e5 = 2131231461;
	public static int res_7f0802e6 = 2131231462;
	public static int res_7f0802e7 = 2131231463;
	public static int res_7f0802e8 = 2131231464;
	public static int res_7f0802e9 = 2131231465;
	public static int res_7f0802ea = 2131231466;
	public static int res_7f0802eb = 2131231467;
	public static int res_7f0802ec = 2131231468;
	public static int res_7f0802ed = 2131231469;
	public static int res_7f0802ee = 2131231470;
	public static int res_7f0802ef = 2131231471;
	public static int res_7f0802f0 = 2131231472;
	public static int res_7f0802f1 = 2131231473;
	public static int res_7f0802f2 = 2131231474;
	public static int res_7f0802f3 = 2131231475;
	public static int res_7f0802f4 = 2131231476;
	public static int res_7f0802f5 = 2131231477;
	public static int res_7f0802f6 = 2131231478;
	public static int res_7f0802f7 = 2131231479;
	public static int res_7f0802f8 = 2131231480;
	public static int res_7f0802f9 = 2131231481;
	public static int res_7f0802fa = 2131231482;
	public static int res_7f0802fb = 2131231483;
	public static int res_7f0802fc = 2131231484;
	public static int res_7f0802fd = 2131231485;
	public static int res_7f0802fe = 2131231486;
	public static int res_7f0802ff = 2131231487;
	public static int res_7f080300 = 2131231488;
	public static int res_7f080301 = 2131231489;
	public static int res_7f080302 = 2131231490;
	public static int res_7f080303 = 2131231491;
	public static int res_7f080304 = 2131231492;
	public static int res_7f080305 = 2131231493;
	public static int res_7f080306 = 2131231494;
	public static int res_7f080307 = 2131231495;
	public static int res_7f080308 = 2131231496;
	public static int res_7f080309 = 2131231497;
	public static int res_7f08030a = 2131231498;
	public static int res_7f08030b = 2131231499;
	public static int res_7f08030c = 2131231500;
	public static int res_7f08030d = 2131231501;
	public static int res_7f08030e = 2131231502;
	public static int res_7f08030f = 2131231503;
	public static int res_7f080310 = 2131231504;
	public static int res_7f080311 = 2131231505;
	public static int res_7f080312 = 2131231506;
	public static int res_7f080313 = 2131231507;
	public static int res_7f080314 = 2131231508;
	public static int res_7f080315 = 2131231509;
	public static int res_7f080316 = 2131231510;
	public static int res_7f080317 = 2131231511;
	public static int res_7f080318 = 2131231512;
	public static int res_7f080319 = 2131231513;
	public static int res_7f08031a = 2131231514;
	public static int res_7f08031b = 2131231515;
	public static int res_7f08031c = 2131231516;
	public static int res_7f08031d = 2131231517;
	public static int res_7f08031e = 2131231518;
	public static int res_7f08031f = 2131231519;
	public static int res_7f080320 = 2131231520;
	public static int res_7f080321 = 2131231521;
	public static int res_7f080322 = 2131231522;
	public static int res_7f080323 = 2131231523;
	public static int res_7f080324 = 2131231524;
	public static int res_7f080325 = 2131231525;
	public static int res_7f080326 = 2131231526;
	public static int res_7f080327 = 2131231527;
	/**
	 * Single skips go on below. 0x328, 0x332, 0x336 and 0x343 are not listed, so at each of those
	 * points the value rises by two instead of one.
	 */
	public static int res_7f080329 = 2131231529;
	public static int res_7f08032a = 2131231530;
	public static int res_7f08032b = 2131231531;
	public static int res_7f08032c = 2131231532;
	public static int res_7f08032d = 2131231533;
	public static int res_7f08032e = 2131231534;
	public static int res_7f08032f = 2131231535;
	public static int res_7f080330 = 2131231536;
	public static int res_7f080331 = 2131231537;
	public static int res_7f080333 = 2131231539;
	public static int res_7f080334 = 2131231540;
	public static int res_7f080335 = 2131231541;
	public static int res_7f080337 = 2131231543;
	public static int res_7f080338 = 2131231544;
	public static int res_7f080339 = 2131231545;
	public static int res_7f08033a = 2131231546;
	public static int res_7f08033b = 2131231547;
	public static int res_7f08033c = 2131231548;
	public static int res_7f08033d = 2131231549;
	public static int res_7f08033e = 2131231550;
	public static int res_7f08033f = 2131231551;
	public static int res_7f080340 = 2131231552;
	public static int res_7f080341 = 2131231553;
	public static int res_7f080342 = 2131231554;
	public static int res_7f080344 = 2131231556;
	public static int res_7f080345 = 2131231557;
	public static int res_7f080346 = 2131231558;
	public static int res_7f080347 = 2131231559;
	public static int res_7f080348 = 2131231560;
	public static int res_7f080349 = 2131231561;
	public static int res_7f08034a = 2131231562;
	public static int res_7f08034b = 2131231563;
	public static int res_7f08034c = 2131231564;
	public static int res_7f08034d = 2131231565;
	public static int res_7f08034e = 2131231566;
	public static int res_7f08034f = 2131231567;
	public static int res_7f080350 = 2131231568;
	public static int res_7f080351 = 2131231569;
	public static int res_7f080352 = 2131231570;
	public static int res_7f080353 = 2131231571;
	public static int res_7f080354 = 2131231572;
	public static int res_7f080355 = 2131231573;
	public static int res_7f080356 = 2131231574;
	public static int res_7f080357 = 2131231575;
	public static int res_7f080358 = 2131231576;
	public static int res_7f080359 = 2131231577;
	public static int res_7f08035a = 2131231578;
	public static int res_7f08035b = 2131231579;
	public static int res_7f08035c = 2131231580;
	public static int res_7f08035d = 2131231581;
	public static int res_7f08035e = 2131231582;
	public static int res_7f08035f = 2131231583;
	/**
	 * After 0x35F (2131231583) the list jumps 28 to 0x37B (2131231611). From here on it is thin,
	 * with steps of 3, 2 and 2 over the next three fields.
	 */
	public static int res_7f08037b = 2131231611;
	public static int res_7f08037e = 2131231614;
	public static int res_7f080380 = 2131231616;
	public static int res_7f080382 = 2131231618;
	public static int res_7f080383 = 2131231619;
	public static int res_7f080384 = 2131231620;
	public static int res_7f080386 = 2131231622;
	public static int res_7f080388 = 2131231624;
	public static int res_7f08038a = 2131231626;
	public static int res_7f08038c = 2131231628;
	public static int res_7f080390 = 2131231632;
	public static int res_7f080394 = 2131231636;
	public static int res_7f080396 = 2131231638;
	public static int res_7f080397 = 2131231639;
	public static int res_7f080398 = 2131231640;
	public static int res_7f080399 = 2131231641;
	public static int res_7f08039d = 2131231645;
	/**
	 * From 2131231645 (0x39D) to 2131231657 (0x3A9) the step is 12.
	 */
	public static int res_7f0803a9 = 2131231657;
	public static int res_7f0803ad = 2131231661;
	/**
	 * From 2131231661 (0x3AD) to 2131231679 (0x3BF) the step is 18, one of the wider gaps in this
	 * stretch.
	 */
	public static int res_7f0803bf = 2131231679;
	public static int res_7f0803c0 = 2131231680;
	public static int res_7f0803c2 = 2131231682;
	public static int res_7f0803c4 = 2131231684;
	public static int res_7f0803c6 = 2131231686;
	public static int res_7f0803c8 = 2131231688;
	public static int res_7f0803c9 = 2131231689;
	public static int res_7f0803cb = 2131231691;
	public static int res_7f0803cc = 2131231692;
	public static int res_7f0803d2 = 2131231698;
	public static int res_7f0803d4 = 2131231700;
	public static int res_7f0803d5 = 2131231701;
	public static int res_7f0803d6 = 2131231702;
	public static int res_7f0803d7 = 2131231703;
	public static int res_7f0803db = 2131231707;
	/**
	 * From 2131231707 (0x3DB) to 2131231720 (0x3E8) the step is 13.
	 */
	public static int res_7f0803e8 = 2131231720;
	public static int res_7f0803ea = 2131231722;
	public static int res_7f0803ec = 2131231724;
	public static int res_7f0803ed = 2131231725;
	public static int res_7f0803ee = 2131231726;
	public static int res_7f0803ef = 2131231727;
	public static int res_7f0803f1 = 2131231729;
	public static int res_7f0803f2 = 2131231730;
	public static int res_7f0803f3 = 2131231731;
	public static int res_7f0803f4 = 2131231732;
	public static int res_7f0803f5 = 2131231733;
	public static int res_7f0803f6 = 2131231734;
	public static int res_7f0803f7 = 2131231735;
	public static int res_7f0803f8 = 2131231736;
	public static int res_7f0803f9 = 2131231737;
	/**
	 * From 2131231737 (0x3F9) to 2131231745 (0x401) the step is 8, where the hex suffix rolls over
	 * from 3F9 to 401.
	 */
	public static int res_7f080401 = 2131231745;
	public static int res_7f080409 = 2131231753;
	public static int res_7f08040a = 2131231754;
	public static int res_7f08040c = 2131231756;
	public static int res_7f08040f = 2131231759;
	public static int res_7f080410 = 2131231760;
	public static int res_7f080411 = 2131231761;
	public static int res_7f080416 = 2131231766;
	/**
	 * From 2131231766 (0x416) to 2131231776 (0x420) the step is 10.
	 */
	public static int res_7f080420 = 2131231776;
	public static int res_7f080421 = 2131231777;
	public static int res_7f080425 = 2131231781;
	public static int res_7f08042e = 2131231790;
	public static int res_7f080430 = 2131231792;
	public static int res_7f080431 = 2131231793;
	public static int res_7f080432 = 2131231794;
	public static int res_7f080433 = 2131231795;
	public static int res_7f080434 = 2131231796;
	public static int res_7f080435 = 2131231797;
	public static int res_7f080436 = 2131231798;
	public static int res_7f080438 = 2131231800;
	public static int res_7f080439 = 2131231801;
	public static int res_7f08043b = 2131231803;
	public static int res_7f08043c = 2131231804;
	public static int res_7f08043e = 2131231806;
	public static int res_7f08043f = 2131231807;
	public static int res_7f080441 = 2131231809;
	public static int res_7f080442 = 2131231810;
	public static int res_7f080443 = 2131231811;
	public static int res_7f080444 = 2131231812;
	public static int res_7f080445 = 2131231813;
	public static int res_7f080446 = 2131231814;
	public static int res_7f080447 = 2131231815;
	public static int res_7f080449 = 2131231817;
	public static int res_7f08044a = 2131231818;
	public static int res_7f08044b = 2131231819;
	public static int res_7f08044c = 2131231820;
	public static int res_7f08044d = 2131231821;
	public static int res_7f08044e = 2131231822;
	public static int res_7f08044f = 2131231823;
	public static int res_7f080450 = 2131231824;
	public static int res_7f080452 = 2131231826;
	public static int res_7f080453 = 2131231827;
	public static int res_7f080454 = 2131231828;
	public static int res_7f080455 = 2131231829;
	public static int res_7f080456 = 2131231830;
	public static int res_7f080457 = 2131231831;
	public static int res_7f080458 = 2131231832;
	public static int res_7f080459 = 2131231833;
	public static int res_7f08045a = 2131231834;
	public static int res_7f08045b = 2131231835;
	public static int res_7f08045c = 2131231836;
	public static int res_7f08045e = 2131231838;
	public static int res_7f08045f = 2131231839;
	public static int res_7f080460 = 2131231840;
	public static int res_7f080461 = 2131231841;
	public static int res_7f080467 = 2131231847;
	public static int res_7f080469 = 2131231849;
	public static int res_7f08046f = 2131231855;
	public static int res_7f080474 = 2131231860;
	public static int res_7f080476 = 2131231862;
	public static int res_7f080478 = 2131231864;
	public static int res_7f080479 = 2131231865;
	public static int res_7f08047d = 2131231869;
	public static int res_7f080480 = 2131231872;
	public static int res_7f080481 = 2131231873;
	public static int res_7f080483 = 2131231875;
	public static int res_7f080484 = 2131231876;
	public static int res_7f080486 = 2131231878;
	public static int res_7f080487 = 2131231879;
	public static int res_7f080489 = 2131231881;
	public static int res_7f08048a = 2131231882;
	public static int res_7f080490 = 2131231888;
	/**
	 * From 2131231902 (0x49E) to 2131232005 (0x505) the step is 103, so no value in that range is
	 * held by any literal field.
	 */
	public static int res_7f08049e = 2131231902;
	public static int res_7f080505 = 2131232005;
	public static int res_7f080506 = 2131232006;
	public static int res_7f080507 = 2131232007;
	public static int res_7f080508 = 2131232008;
	public static int res_7f08050a = 2131232010;
	public static int res_7f08050b = 2131232011;
	public static int res_7f080516 = 2131232022;
	public static int res_7f080517 = 2131232023;
	public static int res_7f080518 = 2131232024;
	public static int res_7f080519 = 2131232025;
	public static int res_7f08051a = 2131232026;
	public static int res_7f08051c = 2131232028;
	public static int res_7f080532 = 2131232050;
	public static int res_7f080535 = 2131232053;
	public static int res_7f08053a = 2131232058;
	public static int res_7f08053e = 2131232062;
	public static int res_7f080543 = 2131232067;
	public static int res_7f080549 = 2131232073;
	public static int res_7f08054a = 2131232074;
	public static int res_7f080553 = 2131232083;
	public static int res_7f080554 = 2131232084;
	public static int res_7f080555 = 2131232085;
	public static int res_7f08055b = 2131232091;
	public static int res_7f08055c = 2131232092;
	public static int res_7f08055e = 2131232094;
	public static int res_7f08055f = 2131232095;
	public static int res_7f080563 = 2131232099;
	public static int res_7f080564 = 2131232100;
	public static int res_7f080565 = 2131232101;
	public static int res_7f080566 = 2131232102;
	public static int res_7f08056b = 2131232107;
	public static int res_7f080574 = 2131232116;
	public static int res_7f080575 = 2131232117;
	public static int res_7f080578 = 2131232120;
	public static int res_7f08057f = 2131232127;
	public static int res_7f080587 = 2131232135;
	public static int res_7f080590 = 2131232144;
	public static int res_7f080591 = 2131232145;
	public static int res_7f080592 = 2131232146;
	public static int res_7f080593 = 2131232147;
	public static int res_7f080594 = 2131232148;
	public static int res_7f080595 = 2131232149;
	public static int res_7f08059a = 2131232154;
	public static int res_7f08059f = 2131232159;
	public static int res_7f0805a0 = 2131232160;
	public static int res_7f0805a1 = 2131232161;
	public static int res_7f0805a2 = 2131232162;
	public static int res_7f0805a3 = 2131232163;
	public static int res_7f0805a4 = 2131232164;
	public static int res_7f0805a5 = 2131232165;
	public static int res_7f0805a6 = 2131232166;
	public static int res_7f0805a7 = 2131232167;
	public static int res_7f0805a8 = 2131232168;
	public static int res_7f0805a9 = 2131232169;
	public static int res_7f0805aa = 2131232170;
	public static int res_7f0805ab = 2131232171;
	public static int res_7f0805ac = 2131232172;
	public static int res_7f0805ad = 2131232173;
	public static int res_7f0805af = 2131232175;
	public static int res_7f0805b3 = 2131232179;
	public static int res_7f0805bc = 2131232188;
	public static int res_7f0805bd = 2131232189;
	public static int res_7f0805bf = 2131232191;
	public static int res_7f0805cf = 2131232207;
	public static int res_7f0805d3 = 2131232211;
	public static int res_7f0805d4 = 2131232212;
	public static int res_7f0805d5 = 2131232213;
	public static int res_7f0805da = 2131232218;
	public static int res_7f0805de = 2131232222;
	public static int res_7f0805e0 = 2131232224;
	public static int res_7f0805e3 = 2131232227;
	public static int res_7f0805e6 = 2131232230;
	public static int res_7f0805ea = 2131232234;
	public static int res_7f0805eb = 2131232235;
	public static int res_7f0805ec = 2131232236;
	public static int res_7f0805ed = 2131232237;
	/**
	 * After 0x5ED (2131232237) the list jumps 210 to 0x6BF (2131232447).
	 */
	public static int res_7f0806bf = 2131232447;
	public static int res_7f0806c0 = 2131232448;
	/**
	 * A jump of 504 follows, from 2131232448 (0x6C0) to 2131232952 (0x8B8), the widest in the
	 * literal block.
	 */
	public static int res_7f0808b8 = 2131232952;
	public static int res_7f0808b9 = 2131232953;
	/**
	 * This last literal, 2131232954 (0x7F0808BA), lies 1788 above the first, 2131231166. The 480
	 * literals therefore cover only some of the 1789 values in that span.
	 */
	public static int res_7f0808ba = 2131232954;

	// Named after the resource each holds (com.pelmemex.direct.R).
	public static int addFavoriteIcon = R.drawable.addFavoriteIcon;
	/**
	 * Unlike the literals, each field from here on is read from R.drawable while the class
	 * initializes, so it follows the build's current numbering. Every R.drawable entry named below
	 * must exist with exactly this spelling, or the class does not compile.
	 */
	public static int commonIcon = R.drawable.commonIcon;
	/**
	 * Each flag_ field reads one R.drawable entry. This class has no map from a name string to a
	 * field, so reading flag_thai means naming flag_thai directly. A new flag needs both a field
	 * here and an R.drawable entry.
	 */
	public static int flag_arabic = R.drawable.flag_arabic;
	public static int flag_chinese = R.drawable.flag_chinese;
	public static int flag_czech = R.drawable.flag_czech;
	public static int flag_english = R.drawable.flag_english;
	public static int flag_french = R.drawable.flag_french;
	public static int flag_german = R.drawable.flag_german;
	public static int flag_hungarian = R.drawable.flag_hungarian;
	public static int flag_indonesian = R.drawable.flag_indonesian;
	public static int flag_italian = R.drawable.flag_italian;
	public static int flag_japanese = R.drawable.flag_japanese;
	public static int flag_korean = R.drawable.flag_korean;
	public static int flag_malaysian = R.drawable.flag_malaysian;
	public static int flag_norwegian = R.drawable.flag_norwegian;
	public static int flag_polish = R.drawable.flag_polish;
	public static int flag_portuguese = R.drawable.flag_portuguese;
	public static int flag_romanian = R.drawable.flag_romanian;
	public static int flag_russian = R.drawable.flag_russian;
	public static int flag_spanish = R.drawable.flag_spanish;
	public static int flag_thai = R.drawable.flag_thai;
	public static int flag_turkish = R.drawable.flag_turkish;
	public static int flag_vietnamese = R.drawable.flag_vietnamese;
	public static int orderIcon = R.drawable.orderIcon;
	/**
	 * Checked and unchecked forms are separate fields with separate R entries. Nothing in this
	 * class ties a pair together, so changing one leaves its partner as it is.
	 */
	public static int reasonAllChecked = R.drawable.reasonAllChecked;
	public static int reasonAllUnchecked = R.drawable.reasonAllUnchecked;
	public static int reasonForexChecked = R.drawable.reasonForexChecked;
	public static int reasonForexUnchecked = R.drawable.reasonForexUnchecked;
	public static int reasonIndicesChecked = R.drawable.reasonIndicesChecked;
	public static int reasonIndicesUnchecked = R.drawable.reasonIndicesUnchecked;
	public static int reasonSharesChecked = R.drawable.reasonSharesChecked;
	public static int reasonSharesUnchecked = R.drawable.reasonSharesUnchecked;
	public static int removeFavoriteIcon = R.drawable.removeFavoriteIcon;
	/**
	 * The country fields are a separate set from the flag_ fields above. No field here points from
	 * a flag_ name to a country name or back.
	 */
	public static int countryAud = R.drawable.countryAud;
	public static int countryBrl = R.drawable.countryBrl;
	public static int countryCad = R.drawable.countryCad;
	public static int countryChf = R.drawable.countryChf;
	public static int countryCny = R.drawable.countryCny;
	public static int countryCzk = R.drawable.countryCzk;
	public static int countryDkk = R.drawable.countryDkk;
	public static int countryEur = R.drawable.countryEur;
	public static int countryGbp = R.drawable.countryGbp;
	public static int countryHuf = R.drawable.countryHuf;
	public static int countryIdr = R.drawable.countryIdr;
	public static int countryInr = R.drawable.countryInr;
	public static int countryIsk = R.drawable.countryIsk;
	public static int countryJpy = R.drawable.countryJpy;
	public static int countryKrw = R.drawable.countryKrw;
	public static int countryMxn = R.drawable.countryMxn;
	public static int countryNok = R.drawable.countryNok;
	public static int countryNzd = R.drawable.countryNzd;
	public static int countryPln = R.drawable.countryPln;
	public static int countryRon = R.drawable.countryRon;
	public static int countryRub = R.drawable.countryRub;
	public static int countrySek = R.drawable.countrySek;
	public static int countrySgd = R.drawable.countrySgd;
	public static int countryThb = R.drawable.countryThb;
	public static int countryTry = R.drawable.countryTry;
	public static int countryUah = R.drawable.countryUah;
	public static int countryUsd = R.drawable.countryUsd;
	public static int countryZar = R.drawable.countryZar;
	/**
	 * notificationIcon and ic_notification, a few lines below, read different R entries. Which id
	 * a caller gets depends only on which field name it uses.
	 */
	public static int homeAsUpIcon = R.drawable.homeAsUpIcon;
	public static int notificationIcon = R.drawable.notificationIcon;
	public static int homeDisabled = R.drawable.homeDisabled;
	public static int fundDisabled = R.drawable.fundDisabled;
	public static int tradeDisabled = R.drawable.tradeDisabled;
	public static int calendarDisabled = R.drawable.calendarDisabled;
	public static int moreDisabled = R.drawable.moreDisabled;
	public static int ic_notification = R.drawable.ic_notification;
	public static int ic_img_icon_account_empty = R.drawable.ic_img_icon_account_empty;
	public static int ic_img_empty_error = R.drawable.ic_img_empty_error;
	/**
	 * Upper-case spelling makes no difference to Java here: these are ordinary static fields like
	 * the rest. R.drawable must hold CHECKED_GREEN, CHECKED_MINT, UNCHECKED_GREEN and
	 * UNCHECKED_MINT with exactly this case.
	 */
	public static int CHECKED_GREEN = R.drawable.CHECKED_GREEN;
	public static int CHECKED_MINT = R.drawable.CHECKED_MINT;
	public static int UNCHECKED_GREEN = R.drawable.UNCHECKED_GREEN;
	public static int UNCHECKED_MINT = R.drawable.UNCHECKED_MINT;
	public static int accountActionIcon = R.drawable.accountActionIcon;
	public static int accountListEmptyImage = R.drawable.accountListEmptyImage;
	public static int accountStatusImage = R.drawable.accountStatusImage;
	public static int account_list_empty = R.drawable.account_list_empty;
	public static int activationBannerBackground = R.drawable.activationBannerBackground;
	public static int addIcon = R.drawable.addIcon;
	public static int amountIcon = R.drawable.amountIcon;
	public static int appBarFirstIcon = R.drawable.appBarFirstIcon;
	public static int appBarSecondIcon = R.drawable.appBarSecondIcon;
	/**
	 * arrowDown, arrowIcon and arrowPrices are separate from ic_arrow_down, ic_arrow_prices and
	 * pricesArrow further down. Each reads its own R entry, so changing one leaves the others
	 * unchanged.
	 */
	public static int arrowDown = R.drawable.arrowDown;
	public static int arrowIcon = R.drawable.arrowIcon;
	public static int arrowPrices = R.drawable.arrowPrices;
	public static int backIcon = R.drawable.backIcon;
	public static int bannerBackground = R.drawable.bannerBackground;
	public static int bannerButtonIcon = R.drawable.bannerButtonIcon;
	public static int bannerButtonTrailingIcon = R.drawable.bannerButtonTrailingIcon;
	public static int buttonIcon = R.drawable.buttonIcon;
	public static int buttonInactive = R.drawable.buttonInactive;
	/**
	 * buyButton and buyButtonActive are two ids, as are sellButton and sellButtonActive further
	 * down. The Active id is in use only where a caller reads the Active field.
	 */
	public static int buyButton = R.drawable.buyButton;
	public static int buyButtonActive = R.drawable.buyButtonActive;
	public static int calendarIcon = R.drawable.calendarIcon;
	public static int cameraIcon = R.drawable.cameraIcon;
	public static int captureIcon = R.drawable.captureIcon;
	public static int checkIcon = R.drawable.checkIcon;
	public static int chevronIcon = R.drawable.chevronIcon;
	public static int clearAnswerIcon = R.drawable.clearAnswerIcon;
	public static int clearIcon = R.drawable.clearIcon;
	public static int closeIcon = R.drawable.closeIcon;
	public static int closeOptionIcon = R.drawable.closeOptionIcon;
	/**
	 * Banner images are spread across several names, such as bannerBackground,
	 * eliteBannerBackground, pendingBannerBackground, defaultBannerDrawable and
	 * overdueBannerDrawable. They are not grouped in any structure here, so a caller that picks
	 * one per case must list the fields itself.
	 */
	public static int defaultBannerDrawable = R.drawable.defaultBannerDrawable;
	public static int depositUnavailableImage = R.drawable.depositUnavailableImage;
	public static int disclaimerIcon = R.drawable.disclaimerIcon;
	/**
	 * dropDownIcon and dropdownIcon differ only in the case of one letter. Java keeps them apart,
	 * and each needs its own entry with the same spelling in R.drawable.
	 */
	public static int dropDownIcon = R.drawable.dropDownIcon;
	public static int dropdownIcon = R.drawable.dropdownIcon;
	public static int eliteBannerBackground = R.drawable.eliteBannerBackground;
	public static int embedIcon = R.drawable.embedIcon;
	public static int empty_friend_item = R.drawable.empty_friend_item;
	public static int empty_friends_background = R.drawable.empty_friends_background;
	public static int errorStateIcon = R.drawable.errorStateIcon;
	public static int favoritesEmpty = R.drawable.favoritesEmpty;
	public static int favoritesStarEmpty = R.drawable.favoritesStarEmpty;
	public static int fileErrorIcon = R.drawable.fileErrorIcon;
	public static int fileIcon = R.drawable.fileIcon;
	public static int finishedSuccessImage = R.drawable.finishedSuccessImage;
	public static int fullscreenIcon = R.drawable.fullscreenIcon;
	public static int fundAccountImage = R.drawable.fundAccountImage;
	public static int fundingDisabledImage = R.drawable.fundingDisabledImage;
	public static int galleryIcon = R.drawable.galleryIcon;
	public static int headerImage = R.drawable.headerImage;
	public static int hint_icon = R.drawable.hint_icon;
	/**
	 * icArrowBack, icBack and icClose sit beside ic_back and ic_close below and backIcon and
	 * closeIcon above. The names differ only in style, but Java treats each as a distinct field
	 * bound to a distinct R entry, so replacing the image for one name does not reach callers that
	 * use another.
	 */
	public static int icArrowBack = R.drawable.icArrowBack;
	public static int icBack = R.drawable.icBack;
	public static int icClose = R.drawable.icClose;
	public static int icSearch = R.drawable.icSearch;
	/**
	 * The four icStatus fields are independent ids, and nothing in this class maps any value to
	 * one of them.
	 */
	public static int icStatusApproved = R.drawable.icStatusApproved;
	public static int icStatusDeclined = R.drawable.icStatusDeclined;
	public static int icStatusInReview = R.drawable.icStatusInReview;
	public static int icStatusNotUploaded = R.drawable.icStatusNotUploaded;
	public static int ic_arrow = R.drawable.ic_arrow;
	public static int ic_arrow_down = R.drawable.ic_arrow_down;
	public static int ic_arrow_prices = R.drawable.ic_arrow_prices;
	public static int ic_arrow_right = R.drawable.ic_arrow_right;
	public static int ic_back = R.drawable.ic_back;
	public static int ic_card = R.drawable.ic_card;
	public static int ic_changes_in_name = R.drawable.ic_changes_in_name;
	public static int ic_check = R.drawable.ic_check;
	public static int ic_close = R.drawable.ic_close;
	public static int ic_components_disabled = R.drawable.ic_components_disabled;
	public static int ic_components_enabled = R.drawable.ic_components_enabled;
	public static int ic_configuration = R.drawable.ic_configuration;
	public static int ic_copy = R.drawable.ic_copy;
	public static int ic_cross = R.drawable.ic_cross;
	public static int ic_deposit = R.drawable.ic_deposit;
	public static int ic_dollar_anchor = R.drawable.ic_dollar_anchor;
	public static int ic_error = R.drawable.ic_error;
	public static int ic_error_refresh = R.drawable.ic_error_refresh;
	public static int ic_error_state = R.drawable.ic_error_state;
	/**
	 * This line and the next form one of three two-state pairs in this block, along with
	 * ic_password_hidden/ic_password_visible and ic_question_collapsed/ic_question_expanded. Each
	 * state is its own id, and whoever sets the image chooses between them.
	 */
	public static int ic_more_info_closed = R.drawable.ic_more_info_closed;
	public static int ic_more_info_opened = R.drawable.ic_more_info_opened;
	public static int ic_navigation = R.drawable.ic_navigation;
	public static int ic_notification_empty_state = R.drawable.ic_notification_empty_state;
	public static int ic_password_hidden = R.drawable.ic_password_hidden;
	public static int ic_password_visible = R.drawable.ic_password_visible;
	public static int ic_preview = R.drawable.ic_preview;
	public static int ic_question_collapsed = R.drawable.ic_question_collapsed;
	public static int ic_question_expanded = R.drawable.ic_question_expanded;
	public static int ic_refresh = R.drawable.ic_refresh;
	public static int ic_success = R.drawable.ic_success;
	public static int ic_warning = R.drawable.ic_warning;
	public static int iconCompleted = R.drawable.iconCompleted;
	public static int iconInCompleted = R.drawable.iconInCompleted;
	public static int iconInProgress = R.drawable.iconInProgress;
	public static int iconRes = R.drawable.iconRes;
	public static int img_app_update = R.drawable.img_app_update;
	public static int img_empty_state = R.drawable.img_empty_state;
	public static int img_promo_logo_end = R.drawable.img_promo_logo_end;
	public static int img_promo_logo_start = R.drawable.img_promo_logo_start;
	public static int img_referral_banner = R.drawable.img_referral_banner;
	public static int infoIcon = R.drawable.infoIcon;
	public static int instructionIcon = R.drawable.instructionIcon;
	public static int introSurveyImage = R.drawable.introSurveyImage;
	public static int minDepositInfo = R.drawable.minDepositInfo;
	public static int noCountryFlag = R.drawable.noCountryFlag;
	public static int notReferralCountryImage = R.drawable.notReferralCountryImage;
	public static int otherCountryFlag = R.drawable.otherCountryFlag;
	public static int overdueBannerDrawable = R.drawable.overdueBannerDrawable;
	public static int paymentPendingIcon = R.drawable.paymentPendingIcon;
	public static int pendingBannerBackground = R.drawable.pendingBannerBackground;
	public static int personalInfoIntroImage = R.drawable.personalInfoIntroImage;
	public static int pricesArrow = R.drawable.pricesArrow;
	public static int promoBackground = R.drawable.promoBackground;
	public static int promoBannerBackground = R.drawable.promoBannerBackground;
	public static int rawBannerBackground = R.drawable.rawBannerBackground;
	public static int recommendedCheck = R.drawable.recommendedCheck;
	public static int referralBannerBackground = R.drawable.referralBannerBackground;
	public static int rightArrowIcon = R.drawable.rightArrowIcon;
	public static int sellButton = R.drawable.sellButton;
	public static int sellButtonActive = R.drawable.sellButtonActive;
	public static int settingsCloseInfoIcon = R.drawable.settingsCloseInfoIcon;
	/**
	 * share and shareIcon are two fields with two R entries, not aliases of one value.
	 */
	public static int share = R.drawable.share;
	public static int shareIcon = R.drawable.shareIcon;
	public static int showLessArrow = R.drawable.showLessArrow;
	public static int showMoreArrow = R.drawable.showMoreArrow;
	public static int standardBannerBackground = R.drawable.standardBannerBackground;
	public static int starIcon = R.drawable.starIcon;
	public static int successReferredImage = R.drawable.successReferredImage;
	public static int success_image = R.drawable.success_image;
	public static int sumsub_do_id_card = R.drawable.sumsub_do_id_card;
	public static int sumsub_do_passport = R.drawable.sumsub_do_passport;
	public static int sumsub_doc_identity = R.drawable.sumsub_doc_identity;
	public static int sumsub_doc_selfie = R.drawable.sumsub_doc_selfie;
	public static int sumsub_dont_id_card = R.drawable.sumsub_dont_id_card;
	public static int sumsub_dont_passport = R.drawable.sumsub_dont_passport;
	public static int sumsub_gallery = R.drawable.sumsub_gallery;
	public static int sumsub_id_drivers = R.drawable.sumsub_id_drivers;
	public static int sumsub_id_other = R.drawable.sumsub_id_other;
	public static int sumsub_id_passport = R.drawable.sumsub_id_passport;
	public static int sumsub_id_residence_permit = R.drawable.sumsub_id_residence_permit;
	public static int sumsub_support_chat = R.drawable.sumsub_support_chat;
	public static int sumsub_take_photo = R.drawable.sumsub_take_photo;
	public static int sumsub_torch_off = R.drawable.sumsub_torch_off;
	public static int sumsub_torch_on = R.drawable.sumsub_torch_on;
	public static int supportContact = R.drawable.supportContact;
	public static int taxIdTin = R.drawable.taxIdTin;
	public static int taxIdW8Ben = R.drawable.taxIdW8Ben;
	public static int tinBannerBackground = R.drawable.tinBannerBackground;
	public static int titleRowIcon = R.drawable.titleRowIcon;
	public static int tradeClosedIcon = R.drawable.tradeClosedIcon;
	public static int tradingCancelledImage = R.drawable.tradingCancelledImage;
	public static int trailingIcon = R.drawable.trailingIcon;
	public static int ut_plus_small = R.drawable.ut_plus_small;
	public static int verification = R.drawable.verification;
	public static int verificationCompleteSuccess = R.drawable.verificationCompleteSuccess;
	/**
	 * volatility1 to volatility3 carry numbers only in their names. There is no array here, so a
	 * number cannot index them, and a caller must branch to the right field. volatilityLevel1Icon,
	 * volatilityLevel2Icon and volatilityOtherIcon form a separate set with their own R entries.
	 */
	public static int volatility1 = R.drawable.volatility1;
	public static int volatility2 = R.drawable.volatility2;
	public static int volatility3 = R.drawable.volatility3;
	public static int volatilityLevel1Icon = R.drawable.volatilityLevel1Icon;
	public static int volatilityLevel2Icon = R.drawable.volatilityLevel2Icon;
	public static int volatilityOtherIcon = R.drawable.volatilityOtherIcon;
	public static int w8BenBannerBackground = R.drawable.w8BenBannerBackground;
	public static int w8SuccessImage = R.drawable.w8SuccessImage;
	public static int walletImage = R.drawable.walletImage;
	public static int warningInfo = R.drawable.warningInfo;
}
