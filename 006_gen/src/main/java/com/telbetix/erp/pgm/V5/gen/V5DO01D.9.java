package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3INVD8;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO01D")
public class V5DO01D extends RPJProgram {
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3INVD8 £Invd8;

	@Inject
	private ua3G54 £G54;

    /**
     * Slot numbers are shared between wa and wn. In sc2re no slot number is read from both arrays.
     */
    @DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wa;
    @DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> wn;
	@DataDef(length = 100)
	private V5A$DS v5a$ds;

	private V5TDOC0F v5tdoc;

	@DataDef(length = 10)
	private QCharacter $$ndoc;

	@DataDef(length = 10)
	private QCharacter xxfunz;

	@DataDef(length = 10)
	private QCharacter xxmeto;

	/**
	 * sc2re1 runs before any field is copied, so whatever it sets in wa, wn or v5tdoc is what gets
	 * moved into the record.
	 */
	public void sc2re() {
		sc2re1();

		v5tdoc.tçtdoc.movel(wa.get(1));
		// The document number comes from $$ndoc, not from the wa buffer.
		v5tdoc.tçndoc.movel($$ndoc);
		v5tdoc.tçidoj.movel(wa.get(161));
		v5tdoc.tçsssc.movel(wa.get(162));
		v5tdoc.tçscen.movel(wa.get(163));

		// A zero date is stored as zero without calling £invd8. Otherwise it is loaded into £dat8,
		// converted with mode "GA", and the result is read back from £dat8, the same field that
		// was loaded.
		if (wn.get(3).ne(0)) {
			this.£Invd8.£dat8.eval(wn.get(3));
			this.£Invd8.£invtp.movel("GA");
			this.£Invd8.£invd8();
			v5tdoc.tçdtdo.eval(this.£Invd8.£dat8);
		} else
			v5tdoc.tçdtdo.eval(0);

		v5tdoc.tçtmod.movel(wa.get(4));
		v5tdoc.tçtipm.movel(wa.get(160));
		v5tdoc.tçdedo.movel(wa.get(5));

		// When the level in wa(6) reaches "8" or above and the record's current tçlive is still
		// below "8", the current tçstat is kept in wa(101). This must run before tçlive and tçstat
		// are overwritten below, or the previous status would be lost.
		if (wa.get(6).ge("8") && v5tdoc.tçlive.lt("8"))
			wa.get(101).movel(v5tdoc.tçstat);

		// A level below "8" clears wa(101), so tçusta is only carried while the level is "8" or
		// above. These are character comparisons, not numeric ones.
		if (wa.get(101).ne(RPJProgramSupport.Specials.BLANKS) && wa.get(6).lt("8"))
			wa.get(101).movel(RPJProgramSupport.Specials.BLANKS);

		v5tdoc.tçlive.movel(wa.get(6));
		v5tdoc.tçstat.movel(wa.get(7));
		v5tdoc.tçusta.movel(wa.get(101));
		v5tdoc.tçnbol.movel(wa.get(8));

		if (wn.get(9).ne(0)) {
			this.£Invd8.£dat8.eval(wn.get(9));
			this.£Invd8.£invtp.movel("GA");
			this.£Invd8.£invd8();
			v5tdoc.tçdbol.eval(this.£Invd8.£dat8);
		} else
			v5tdoc.tçdbol.eval(0);

		v5tdoc.tçnfat.movel(wa.get(10));

		if (wn.get(11).ne(0)) {
			this.£Invd8.£dat8.eval(wn.get(11));
			this.£Invd8.£invtp.movel("GA");
			this.£Invd8.£invd8();
			v5tdoc.tçdfat.eval(this.£Invd8.£dat8);
		} else
			v5tdoc.tçdfat.eval(0);

		v5tdoc.tçoraq.movel(wa.get(12));

		if (wn.get(13).ne(0)) {
			this.£Invd8.£dat8.eval(wn.get(13));
			this.£Invd8.£invtp.movel("GA");
			this.£Invd8.£invd8();
			v5tdoc.tçdoaq.eval(this.£Invd8.£dat8);
		} else
			v5tdoc.tçdoaq.eval(0);

		if (wn.get(15).ne(0)) {
			this.£Invd8.£dat8.eval(wn.get(15));
			this.£Invd8.£invtp.movel("GA");
			this.£Invd8.£invd8();
			v5tdoc.tçdtri.eval(this.£Invd8.£dat8);
		} else
			v5tdoc.tçdtri.eval(0);

		if (wn.get(16).ne(0)) {
			this.£Invd8.£dat8.eval(wn.get(16));
			this.£Invd8.£invtp.movel("GA");
			this.£Invd8.£invd8();
			v5tdoc.tçdtco.eval(this.£Invd8.£dat8);
		} else
			v5tdoc.tçdtco.eval(0);

		v5tdoc.tçtcdc.movel(wa.get(18));
		v5tdoc.tçtccl.movel(wa.get(102));
		v5tdoc.tçcdcl.movel(wa.get(19));
		v5tdoc.tçcdcc.movel(wa.get(20));
		v5tdoc.tçtcdf.movel(wa.get(21));
		v5tdoc.tçcodf.movel(wa.get(22));
		v5tdoc.tçtcds.movel(wa.get(23));
		v5tdoc.tçcods.movel(wa.get(24));

		if (wn.get(25).ne(0)) {
			this.£Invd8.£dat8.eval(wn.get(25));
			this.£Invd8.£invtp.movel("GA");
			this.£Invd8.£invd8();
			v5tdoc.tçdtpa.eval(this.£Invd8.£dat8);
		} else
			v5tdoc.tçdtpa.eval(0);

		v5tdoc.tçspin.movel(wa.get(40));
		v5tdoc.tçdspn.movel(wa.get(41));
		v5tdoc.tçcamb.eval(wn.get(43));
		v5tdoc.tçlist.movel(wa.get(44));
		v5tdoc.tçncon.movel(wa.get(46));
		v5tdoc.tçcomm.movel(wa.get(47));
		v5tdoc.tçcric.movel(wa.get(48));
		v5tdoc.tçreco.movel(wa.get(49));
		v5tdoc.tçvet2.movel(wa.get(52));
		v5tdoc.tçrve2.movel(wa.get(53));
		v5tdoc.tçvet3.movel(wa.get(103));
		v5tdoc.tçrve3.movel(wa.get(104));
		v5tdoc.tçpesn.eval(wn.get(54));
		v5tdoc.tçpesl.eval(wn.get(55));
		v5tdoc.tçncol.eval(wn.get(56));
		v5tdoc.tçcord.movel(wa.get(57));
		v5tdoc.tçcor2.movel(wa.get(105));
		v5tdoc.tçaeb1.movel(wa.get(58));
		v5tdoc.tçdae1.movel(wa.get(59));
		v5tdoc.tçaeb2.movel(wa.get(60));
		v5tdoc.tçdae2.movel(wa.get(61));
		v5tdoc.tçcdmg.movel(wa.get(64));
		v5tdoc.tçcdmt.movel(wa.get(65));
		v5tdoc.tçage2.movel(wa.get(67));
		v5tdoc.tçage3.movel(wa.get(113));
		v5tdoc.tçage4.movel(wa.get(114));
		v5tdoc.tçper1.eval(wn.get(71));
		v5tdoc.tçper2.eval(wn.get(72));
		v5tdoc.tçper3.eval(wn.get(115));
		v5tdoc.tçper4.eval(wn.get(116));
		v5tdoc.tçscm1.eval(wn.get(73));
		v5tdoc.tçscm2.eval(wn.get(74));
		v5tdoc.tçscm3.eval(wn.get(75));
		v5tdoc.tçscm4.eval(wn.get(76));
		v5tdoc.tçscm5.eval(wn.get(77));

		if (wn.get(106).ne(0)) {
			this.£Invd8.£dat8.eval(wn.get(106));
			this.£Invd8.£invtp.movel("GA");
			this.£Invd8.£invd8();
			v5tdoc.tçdtpt.eval(this.£Invd8.£dat8);
		} else
			v5tdoc.tçdtpt.eval(0);

		v5tdoc.tçorpt.eval(wn.get(107));
		v5tdoc.tçnrdm.movel(wa.get(108));
		v5tdoc.tçcdvg.movel(wa.get(154));
		v5tdoc.tçvolu.eval(wn.get(109));
		v5tdoc.tçnrfc.movel(wa.get(110));

		if (wn.get(111).ne(0)) {
			this.£Invd8.£dat8.eval(wn.get(111));
			this.£Invd8.£invtp.movel("GA");
			this.£Invd8.£invd8();
			v5tdoc.tçdrfc.eval(this.£Invd8.£dat8);
		} else
			v5tdoc.tçdrfc.eval(0);

		v5tdoc.tçcaus.movel(wa.get(112));

		// Unlike the dates above, these ten are converted even when their wn slot is zero, so a
		// zero goes through £invd8 instead of being stored as zero directly.
		this.£Invd8.£dat8.eval(wn.get(117));
		this.£Invd8.£invtp.movel("GA");
		this.£Invd8.£invd8();
		v5tdoc.tçdt01.eval(this.£Invd8.£dat8);
		this.£Invd8.£dat8.eval(wn.get(118));
		this.£Invd8.£invtp.movel("GA");
		this.£Invd8.£invd8();
		v5tdoc.tçdt02.eval(this.£Invd8.£dat8);
		this.£Invd8.£dat8.eval(wn.get(119));
		this.£Invd8.£invtp.movel("GA");
		this.£Invd8.£invd8();
		v5tdoc.tçdt03.eval(this.£Invd8.£dat8);
		this.£Invd8.£dat8.eval(wn.get(120));
		this.£Invd8.£invtp.movel("GA");
		this.£Invd8.£invd8();
		v5tdoc.tçdt04.eval(this.£Invd8.£dat8);
		this.£Invd8.£dat8.eval(wn.get(121));
		this.£Invd8.£invtp.movel("GA");
		this.£Invd8.£invd8();
		v5tdoc.tçdt05.eval(this.£Invd8.£dat8);

		this.£Invd8.£dat8.eval(wn.get(165));
		this.£Invd8.£invtp.movel("GA");
		this.£Invd8.£invd8();
		v5tdoc.tçdt06.eval(this.£Invd8.£dat8);
		this.£Invd8.£dat8.eval(wn.get(166));
		this.£Invd8.£invtp.movel("GA");
		this.£Invd8.£invd8();
		v5tdoc.tçdt07.eval(this.£Invd8.£dat8);
		this.£Invd8.£dat8.eval(wn.get(167));
		this.£Invd8.£invtp.movel("GA");
		this.£Invd8.£invd8();
		v5tdoc.tçdt08.eval(this.£Invd8.£dat8);
		this.£Invd8.£dat8.eval(wn.get(168));
		this.£Invd8.£invtp.movel("GA");
		this.£Invd8.£invd8();
		v5tdoc.tçdt09.eval(this.£Invd8.£dat8);
		this.£Invd8.£dat8.eval(wn.get(169));
		this.£Invd8.£invtp.movel("GA");
		this.£Invd8.£invd8();
		v5tdoc.tçdt10.eval(this.£Invd8.£dat8);

		v5tdoc.tçcod1.movel(wa.get(122));
		v5tdoc.tçcod2.movel(wa.get(123));
		v5tdoc.tçcod3.movel(wa.get(124));
		v5tdoc.tçcod4.movel(wa.get(125));
		v5tdoc.tçcod5.movel(wa.get(126));
		v5tdoc.tçcd06.movel(wa.get(170));
		v5tdoc.tçcd07.movel(wa.get(171));
		v5tdoc.tçcd08.movel(wa.get(172));
		v5tdoc.tçcd09.movel(wa.get(173));
		v5tdoc.tçcd10.movel(wa.get(174));
		v5tdoc.tçnum1.eval(wn.get(127));
		v5tdoc.tçnum2.eval(wn.get(128));
		v5tdoc.tçnum3.eval(wn.get(129));
		v5tdoc.tçnum4.eval(wn.get(130));
		v5tdoc.tçnum5.eval(wn.get(131));
		v5tdoc.tçnr06.eval(wn.get(175));
		v5tdoc.tçnr07.eval(wn.get(176));
		v5tdoc.tçnr08.eval(wn.get(177));
		v5tdoc.tçnr09.eval(wn.get(178));
		v5tdoc.tçnr10.eval(wn.get(179));
		v5tdoc.tçfl01.movel(wa.get(78));
		v5tdoc.tçfl02.movel(wa.get(79));
		v5tdoc.tçfl03.movel(wa.get(80));
		v5tdoc.tçfl04.movel(wa.get(81));
		v5tdoc.tçfl05.movel(wa.get(82));
		v5tdoc.tçfl06.movel(wa.get(83));
		v5tdoc.tçfl07.movel(wa.get(84));
		v5tdoc.tçfl08.movel(wa.get(85));
		v5tdoc.tçfl09.movel(wa.get(86));
		v5tdoc.tçfl10.movel(wa.get(87));
		v5tdoc.tçfl11.movel(wa.get(88));
		v5tdoc.tçfl12.movel(wa.get(89));
		v5tdoc.tçfl13.movel(wa.get(90));
		v5tdoc.tçfl14.movel(wa.get(91));
		v5tdoc.tçfl15.movel(wa.get(92));
		v5tdoc.tçfl16.movel(wa.get(93));
		v5tdoc.tçfl17.movel(wa.get(94));
		v5tdoc.tçfl18.movel(wa.get(95));
		v5tdoc.tçfl19.movel(wa.get(96));
		v5tdoc.tçfl20.movel(wa.get(97));
		v5tdoc.tçfl21.movel(wa.get(132));
		v5tdoc.tçfl22.movel(wa.get(133));
		v5tdoc.tçfl23.movel(wa.get(134));
		v5tdoc.tçfl24.movel(wa.get(135));
		v5tdoc.tçfl25.movel(wa.get(136));
		v5tdoc.tçfl26.movel(wa.get(137));
		v5tdoc.tçfl27.movel(wa.get(138));
		v5tdoc.tçfl28.movel(wa.get(139));
		v5tdoc.tçfl29.movel(wa.get(140));
		v5tdoc.tçfl30.movel(wa.get(141));
		v5tdoc.tçfl31.movel(wa.get(142));
		v5tdoc.tçfl32.movel(wa.get(143));
		v5tdoc.tçfl33.movel(wa.get(144));
		v5tdoc.tçfl34.movel(wa.get(145));
		v5tdoc.tçfl35.movel(wa.get(146));
		v5tdoc.tçfl36.movel(wa.get(147));
		v5tdoc.tçfl37.movel(wa.get(148));
		v5tdoc.tçfl38.movel(wa.get(149));
		v5tdoc.tçfl39.movel(wa.get(150));
		v5tdoc.tçfl40.movel(wa.get(151));
		v5tdoc.tçfl41.movel(wa.get(186));
		v5tdoc.tçfl42.movel(wa.get(187));
		v5tdoc.tçfl43.movel(wa.get(188));
		v5tdoc.tçfl44.movel(wa.get(189));
		v5tdoc.tçfl45.movel(wa.get(190));
		v5tdoc.tçfl46.movel(wa.get(191));
		v5tdoc.tçfl47.movel(wa.get(192));
		v5tdoc.tçfl48.movel(wa.get(193));
		v5tdoc.tçfl49.movel(wa.get(194));
		v5tdoc.tçfl50.movel(wa.get(195));
		v5tdoc.tçfl51.movel(wa.get(196));
		v5tdoc.tçfl52.movel(wa.get(197));
		v5tdoc.tçfl53.movel(wa.get(198));
		v5tdoc.tçfl54.movel(wa.get(199));
		v5tdoc.tçfl55.movel(wa.get(200));
		v5tdoc.tçfl56.movel(wa.get(201));
		v5tdoc.tçfl57.movel(wa.get(202));
		v5tdoc.tçfl58.movel(wa.get(203));
		v5tdoc.tçfl59.movel(wa.get(204));
		v5tdoc.tçfl60.movel(wa.get(205));

		// V5DO01O receives the record with every field copied above, plus function "COS" and the
		// method taken from v5a$ds.t$v5ag. Everything after this call changes v5tdoc only after
		// V5DO01O has seen it.
		this.xxfunz.eval("COS");
		this.xxmeto.eval(this.v5a$ds.t$v5ag);
		this.qRPJ.qCall("V5DO01O", new QData[] { this.xxfunz, this.xxmeto, v5tdoc });

		// Once tçnbol is not blank, flag 19 moves from "A" to "B" and from "M" to "N". The two
		// checks cannot chain, because "B" never equals "M". This runs after the call, so V5DO01O
		// sees the unchanged flag.
		if (v5tdoc.tçnbol.ne(RPJProgramSupport.Specials.BLANK)) {
			if (v5tdoc.tçfl19.eq("A"))
				v5tdoc.tçfl19.movel("B");

			if (v5tdoc.tçfl19.eq("M"))
				v5tdoc.tçfl19.movel("N");

		}
		// With indicator 12 on, the time and date from £G54 and the user and program data from
		// £Mub are written into the tçorag/tçdtag/tçusag/tçogag fields.
		if (qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON)) {
			this.£G54.£g54();
			v5tdoc.tçorag.eval(£G54.£g54hr);
			v5tdoc.tçdtag.eval(£G54.£g54dt);
			v5tdoc.tçusag.movel(£Mub.£pdsnu);
			v5tdoc.tçogag.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		// Indicator 11 or 13 sets tçogin only. Indicator 12 alone does not.
		if (qRPJ.qIN.get(11).b() || qRPJ.qIN.get(13).b()) {
			v5tdoc.tçogin.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		v5tdoc.tçtpr1.movel(wa.get(155));
		v5tdoc.tçtpr2.movel(wa.get(156));
		v5tdoc.tçtpr3.movel(wa.get(157));
		v5tdoc.tçtpr4.movel(wa.get(158));
		v5tdoc.tçscau.movel(wa.get(159));
		// These five fields are filled with eval on the text value instead of movel.
		v5tdoc.tçtrif.eval((QString) wa.get(206));
		v5tdoc.tçnrif.eval((QString) wa.get(207));
		v5tdoc.tçrrif.movel(wa.get(208));
		v5tdoc.tçtfat.eval((QString) wa.get(209));
		v5tdoc.tçnfap.eval((QString) wa.get(210));

		if (wn.get(211).ne(0)) {
			this.£Invd8.£dat8.eval(wn.get(211));
			this.£Invd8.£invtp.movel("GA");
			this.£Invd8.£invd8();
			v5tdoc.tçdfap.eval(this.£Invd8.£dat8);
		} else
			v5tdoc.tçdfap.eval(0);


	}

}
