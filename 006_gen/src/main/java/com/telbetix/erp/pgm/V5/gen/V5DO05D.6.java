package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3INVD8;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO05D")
public class V5DO05D extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3INVD8 £Invd8;

	@Inject
	private ua3G54 £G54;

	/**
	 * wa and wn share one position numbering. In mor each index is read from only one of the two
	 * buffers, so a field's slot exists in the buffer matching its type.
	 */
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wa;

	@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> wn;

	/**
	 * Record filled in place by mor, field by field. It must be set before mor runs, and fields
	 * not assigned here keep their previous values.
	 */
	private V5RDOC0F v5rdoc;

	/*
	 * Copies values from the alphanumeric and numeric buffers into the fields
	 * of the document record, converting dates through £INVD8 and setting the
	 * last-change stamp according to the indicators.
	 */
	public void mor() {

		v5rdoc.rçtdoc.movel(wa.get(1));
		v5rdoc.rçndoc.movel(wa.get(2));
		v5rdoc.rçnrig.eval(wn.get(3));
		v5rdoc.rçtrig.movel(wa.get(4));
		
		// When slot 5 brings a value of "8" or higher while the record still holds a lower rçlive,
		// the record's current status is saved into slot 80 first. The moves below overwrite both
		// rçlive and rçstat, so this check must run before them.
		if (wa.get(5).ge("8") && v5rdoc.rçlive.lt("8"))
			wa.get(80).movel(v5rdoc.rçstat);
		// A slot 5 value below "8" clears slot 80. A status in slot 80, whether saved above or
		// supplied by the caller, therefore survives only while slot 5 is at "8" or higher.
		if (wa.get(80).ne(RPJProgramSupport.Specials.BLANKS) && wa.get(5).lt("8"))
			wa.get(80).movel(RPJProgramSupport.Specials.BLANKS);

		// These two moves must stay after the checks above, because those checks read the record's
		// previous rçlive and rçstat.
		v5rdoc.rçlive.movel(wa.get(5));
		v5rdoc.rçstat.movel(wa.get(6));
		v5rdoc.rçidoj.movel(wa.get(154));

		v5rdoc.rçsssc.movel(wa.get(155));
		v5rdoc.rçscen.movel(wa.get(156));

		v5rdoc.rçtpog.movel(wa.get(7));
		v5rdoc.rçcdog.movel(wa.get(8));
		v5rdoc.rçdsog.movel(wa.get(9));

		v5rdoc.rçdso2.movel(wa.get(176));

		v5rdoc.rçtdor.movel(wa.get(10));
		v5rdoc.rçndor.movel(wa.get(11));
		v5rdoc.rçnrir.eval(wn.get(12));
		v5rdoc.rçtdo1.movel(wa.get(177));
		v5rdoc.rçndo1.movel(wa.get(178));
		v5rdoc.rçnri1.eval(wn.get(179));
		v5rdoc.rçtdo2.movel(wa.get(180));
		v5rdoc.rçndo2.movel(wa.get(181));
		v5rdoc.rçnri2.eval(wn.get(182));
		v5rdoc.rçtdo3.movel(wa.get(183));
		v5rdoc.rçndo3.movel(wa.get(184));
		v5rdoc.rçnri3.eval(wn.get(185));
		v5rdoc.rçtcds.movel(wa.get(13));
		v5rdoc.rçcods.movel(wa.get(14));
		v5rdoc.rçage1.movel(wa.get(15));
		v5rdoc.rçage2.movel(wa.get(16));
		v5rdoc.rçage3.movel(wa.get(93));
		v5rdoc.rçage4.movel(wa.get(94));
		v5rdoc.rçper1.eval(wn.get(17));
		v5rdoc.rçper2.eval(wn.get(18));
		v5rdoc.rçper3.eval(wn.get(95));
		v5rdoc.rçper4.eval(wn.get(96));
		v5rdoc.rçlist.movel(wa.get(19));
		v5rdoc.rçcric.movel(wa.get(20));
		v5rdoc.rçcomm.movel(wa.get(21));
		v5rdoc.rçprio.movel(wa.get(22));
		v5rdoc.rçconf.movel(wa.get(23));
		v5rdoc.rçcdmg.movel(wa.get(24));
		v5rdoc.rçcdmt.movel(wa.get(25));
		v5rdoc.rçoper.movel(wa.get(26));
		v5rdoc.rçesmo.movel(wa.get(27));
		v5rdoc.rçunms.movel(wa.get(28));
		v5rdoc.rçval1.eval(wn.get(29));
		v5rdoc.rçval2.eval(wn.get(30));
		v5rdoc.rçval3.eval(wn.get(31));
		v5rdoc.rçval4.eval(wn.get(32));
		v5rdoc.rçval5.eval(wn.get(33));
		v5rdoc.rçpeff.eval(wn.get(89));
		// £dat8 is both the input and the output of £invd8. Each date must be loaded, converted
		// and read back before the next one is loaded, and the type is set again before every
		// call.
		£Invd8.£dat8.eval(wn.get(34));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdtcr.eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(wn.get(35));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdtcc.eval(£Invd8.£dat8);
		v5rdoc.rçqt01.eval(wn.get(36));
		v5rdoc.rçqt02.eval(wn.get(37));
		v5rdoc.rçqt03.eval(wn.get(38));
		v5rdoc.rçqt04.eval(wn.get(39));
		v5rdoc.rçqt05.eval(wn.get(40));
		v5rdoc.rçunmv.movel(wa.get(41));
		v5rdoc.rçfatc.eval(wn.get(42));
		v5rdoc.rçq01v.eval(wn.get(43));
		v5rdoc.rçq02v.eval(wn.get(44));
		v5rdoc.rçq03v.eval(wn.get(45));
		v5rdoc.rçq04v.eval(wn.get(46));
		v5rdoc.rçq05v.eval(wn.get(47));
		v5rdoc.rçclas.movel(wa.get(48));
		v5rdoc.rçnure.eval(wn.get(49));
		v5rdoc.rçfl01.movel(wa.get(50));
		v5rdoc.rçfl02.movel(wa.get(51));
		v5rdoc.rçfl03.movel(wa.get(52));
		v5rdoc.rçfl04.movel(wa.get(53));
		v5rdoc.rçfl05.movel(wa.get(54));
		v5rdoc.rçfl06.movel(wa.get(55));
		v5rdoc.rçfl07.movel(wa.get(56));
		v5rdoc.rçfl08.movel(wa.get(57));
		v5rdoc.rçfl09.movel(wa.get(58));
		v5rdoc.rçfl10.movel(wa.get(59));
		v5rdoc.rçfl11.movel(wa.get(60));
		v5rdoc.rçfl12.movel(wa.get(61));
		v5rdoc.rçfl13.movel(wa.get(62));
		v5rdoc.rçfl14.movel(wa.get(63));
		v5rdoc.rçfl15.movel(wa.get(64));
		v5rdoc.rçfl16.movel(wa.get(65));
		v5rdoc.rçfl17.movel(wa.get(66));
		v5rdoc.rçfl18.movel(wa.get(67));
		v5rdoc.rçfl19.movel(wa.get(68));
		v5rdoc.rçfl20.movel(wa.get(69));

		v5rdoc.rçfl21.movel(wa.get(127));
		v5rdoc.rçfl22.movel(wa.get(128));
		v5rdoc.rçfl23.movel(wa.get(129));
		v5rdoc.rçfl24.movel(wa.get(130));
		v5rdoc.rçfl25.movel(wa.get(131));
		v5rdoc.rçfl26.movel(wa.get(132));
		v5rdoc.rçfl27.movel(wa.get(133));
		v5rdoc.rçfl28.movel(wa.get(134));
		v5rdoc.rçfl29.movel(wa.get(135));
		v5rdoc.rçfl30.movel(wa.get(136));
		v5rdoc.rçfl31.movel(wa.get(137));
		v5rdoc.rçfl32.movel(wa.get(138));
		v5rdoc.rçfl33.movel(wa.get(139));
		v5rdoc.rçfl34.movel(wa.get(140));
		v5rdoc.rçfl35.movel(wa.get(141));
		v5rdoc.rçfl36.movel(wa.get(142));
		v5rdoc.rçfl37.movel(wa.get(143));
		v5rdoc.rçfl38.movel(wa.get(144));
		v5rdoc.rçfl39.movel(wa.get(145));
		v5rdoc.rçfl40.movel(wa.get(146));
		v5rdoc.rçfl41.movel(wa.get(188));
		v5rdoc.rçfl42.movel(wa.get(189));
		v5rdoc.rçfl43.movel(wa.get(190));
		v5rdoc.rçfl44.movel(wa.get(191));
		v5rdoc.rçfl45.movel(wa.get(192));
		v5rdoc.rçfl46.movel(wa.get(193));
		v5rdoc.rçfl47.movel(wa.get(194));
		v5rdoc.rçfl48.movel(wa.get(195));
		v5rdoc.rçfl49.movel(wa.get(196));
		v5rdoc.rçfl50.movel(wa.get(197));
		v5rdoc.rçfl51.movel(wa.get(198));
		v5rdoc.rçfl52.movel(wa.get(199));
		v5rdoc.rçfl53.movel(wa.get(200));
		v5rdoc.rçfl54.movel(wa.get(201));
		v5rdoc.rçfl55.movel(wa.get(202));
		v5rdoc.rçfl56.movel(wa.get(203));
		v5rdoc.rçfl57.movel(wa.get(204));
		v5rdoc.rçfl58.movel(wa.get(205));
		v5rdoc.rçfl59.movel(wa.get(206));
		v5rdoc.rçfl60.movel(wa.get(207));

		v5rdoc.rçuten.movel(wa.get(70));
		v5rdoc.rçreco.movel(wa.get(71));
		v5rdoc.rçlott.movel(wa.get(72));
		v5rdoc.rçncon.movel(wa.get(73));
		v5rdoc.rçccac.movel(wa.get(74));
		v5rdoc.rçcasi.movel(wa.get(75));
		v5rdoc.rçtccl.movel(wa.get(81));
		v5rdoc.rçcdcl.movel(wa.get(79));
		// Takes slot 80 as adjusted by the checks at the top of the method, not the raw incoming
		// value.
		v5rdoc.rçusta.movel(wa.get(80));
		v5rdoc.rçtcdd.movel(wa.get(82));
		v5rdoc.rçcded.movel(wa.get(83));
		v5rdoc.rçnrri.movel(wa.get(84));
		v5rdoc.rçnord.movel(wa.get(85));
		v5rdoc.rçoraq.movel(wa.get(86));
		£Invd8.£dat8.eval(wn.get(87));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdoaq.eval(£Invd8.£dat8);

		v5rdoc.rçqriv.eval(wn.get(88));



		v5rdoc.rçvalr.movel(wa.get(90));
		v5rdoc.rçcamr.eval(wn.get(91));


		v5rdoc.rçpfra.eval(wn.get(92));



		v5rdoc.rçcont.movel(wa.get(97));
		v5rdoc.rçvods.movel(wa.get(98));

		v5rdoc.rçiddm.eval(wn.get(99));
		v5rdoc.rçcam1.movel(wa.get(100));
		v5rdoc.rçcam2.movel(wa.get(101));
		v5rdoc.rçcam3.movel(wa.get(153));
		v5rdoc.rçtcnt.movel(wa.get(102));
		v5rdoc.rçncnt.movel(wa.get(103));

		v5rdoc.rçnuco.eval(wn.get(104));

		v5rdoc.rçlocn.movel(wa.get(105));
		v5rdoc.rçlote.movel(wa.get(106));
		v5rdoc.rçtmat.movel(wa.get(107));
		v5rdoc.rçnmat.movel(wa.get(108));
		v5rdoc.rçldtf.eval(wn.get(109));

		v5rdoc.rçldtv.eval(wn.get(110));
		v5rdoc.rçldtr.eval(wn.get(111));

		v5rdoc.rçnrfc.movel(wa.get(157));
		v5rdoc.rçnfap.movel(wa.get(158));
		£Invd8.£dat8.eval(wn.get(159));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdfap.eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(wn.get(112));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdt01.eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(wn.get(113));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdt02.eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(wn.get(114));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdt03.eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(wn.get(115));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdt04.eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(wn.get(116));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdt05.eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(wn.get(161));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdt06.eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(wn.get(162));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdt07.eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(wn.get(163));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdt08.eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(wn.get(164));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdt09.eval(£Invd8.£dat8);
		£Invd8.£dat8.eval(wn.get(165));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdt10.eval(£Invd8.£dat8);

		v5rdoc.rçcod1.movel(wa.get(117));
		v5rdoc.rçcod2.movel(wa.get(118));
		v5rdoc.rçcod3.movel(wa.get(119));
		v5rdoc.rçcod4.movel(wa.get(120));
		v5rdoc.rçcod5.movel(wa.get(121));
		v5rdoc.rçcd06.movel(wa.get(166));
		v5rdoc.rçcd07.movel(wa.get(167));
		v5rdoc.rçcd08.movel(wa.get(168));
		v5rdoc.rçcd09.movel(wa.get(169));
		v5rdoc.rçcd10.movel(wa.get(170));

		v5rdoc.rçnum1.eval(wn.get(122));
		v5rdoc.rçnum2.eval(wn.get(123));
		v5rdoc.rçnum3.eval(wn.get(124));
		v5rdoc.rçnum4.eval(wn.get(125));
		v5rdoc.rçnum5.eval(wn.get(126));
		v5rdoc.rçnr06.eval(wn.get(171));
		v5rdoc.rçnr07.eval(wn.get(172));
		v5rdoc.rçnr08.eval(wn.get(173));
		v5rdoc.rçnr09.eval(wn.get(174));
		v5rdoc.rçnr10.eval(wn.get(175));
		£Invd8.£dat8.eval(wn.get(76));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdtin.eval(£Invd8.£dat8);
		v5rdoc.rçorin.eval(wn.get(147));
		v5rdoc.rçusin.eval(wa.get(160));
		// rçogin is set only under indicator 11 or 13. Otherwise it keeps whatever the record
		// already held, and the else branch below copies that value into rçogag.
		if (qRPJ.qIN.get(11).b() || qRPJ.qIN.get(13).b())
			v5rdoc.rçogin.eval(£Mub.£mu_£pds_1.£pdsnp);
		// With indicator 12 on, the change stamp takes its time and date from £G54 and its user
		// from £Mub. Otherwise the change stamp repeats the insert stamp written just above, so
		// those assignments must come before this block.
		if (qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON)) {

			£G54.£g54();

			v5rdoc.rçorag.eval(£G54.£g54hr);

			v5rdoc.rçdtag.eval(£G54.£g54dt);

			v5rdoc.rçusag.movel(£Mub.£pdsnu);

			v5rdoc.rçogag.eval(£Mub.£mu_£pds_1.£pdsnp);
		} else {
			v5rdoc.rçorag.eval(v5rdoc.rçorin);
			v5rdoc.rçdtag.eval(v5rdoc.rçdtin);
			v5rdoc.rçusag.eval(v5rdoc.rçusin);
			v5rdoc.rçogag.eval(v5rdoc.rçogin);
		}
		v5rdoc.rçtpr1.movel(wa.get(149));
		v5rdoc.rçtpr2.movel(wa.get(150));
		v5rdoc.rçtpr3.movel(wa.get(151));
		v5rdoc.rçtpr4.movel(wa.get(152));
		v5rdoc.rçtrif.eval(wa.get(208));
		v5rdoc.rçnrif.eval(wa.get(209));
		v5rdoc.rçrrif.movel(wa.get(210));
		v5rdoc.rçqeff.eval(wn.get(211));
		v5rdoc.rçqefv.eval(wn.get(212));
		v5rdoc.rçtpro.eval(wa.get(213));
		v5rdoc.rçnpro.eval(wa.get(214));
		£Invd8.£dat8.eval(wn.get(215));
		£Invd8.£invtp.movel("GA");
		£Invd8.£invd8();
		v5rdoc.rçdpro.eval(£Invd8.£dat8);
		v5rdoc.rçcord.eval(wa.get(216));
	}

}
