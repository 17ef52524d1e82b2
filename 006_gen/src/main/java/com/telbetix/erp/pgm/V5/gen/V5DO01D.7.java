package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.XX.gen.ua3INVD8;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5DO01D")
public class V5DO01D extends RPJProgram {

	/**
	 * One injected instance serves all conversions in this method, so its fields carry the last
	 * input and result between calls.
	 */
	@Inject private ua3INVD8 £Invd8;

	/**
	 * The slot numbers form a fixed layout that callers read by position. Moving a field to
	 * another slot changes what they see, and skipped slots stay blank or zero.
	 */
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wa;
	@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> wn;
	private V5TDOC0F v5tdoc;
	@DataDef(length = 10)
	private QCharacter $$ndoc;
	@DataDef(length = 2)
	private QCharacter $$stat;

	public void re2sc() {
		
		// Clear the alpha work fields and set the numeric ones to zero
		wa.move(RPJProgramSupport.Specials.BLANK);
		// Clearing comes first so that every slot not written below stays blank or zero. For
		// example, slot 9 stays 0 when tçdbol is zero.
		wn.move(RPJProgramSupport.Specials.ZERO);
		
		// This runs after the clear and before any record field is copied, so anything it sets in
		// a slot can be overwritten below.
		re2sc1();
		
		// Move the data from the document record
		wa.get(1).movel(v5tdoc.tçtdoc);
		// The document number comes from $$ndoc, not from the record.
		wa.get(2).movel($$ndoc);
		wa.get(161).movel(v5tdoc.tçidoj);
		wa.get(162).movel(v5tdoc.tçsssc);
		wa.get(163).movel(v5tdoc.tçscen);
		
		// Date Conversion 
		£Invd8.£dat8.eval(v5tdoc.tçdtdo);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		
		wn.get(3).eval(£Invd8.£dat8);
		wa.get(4).movel(v5tdoc.tçtmod);
		
		wa.get(160).movel(v5tdoc.tçtipm);
		
		wa.get(5).movel(v5tdoc.tçdedo);
		
		// Fill output work fields
		wa.get(6).movel(v5tdoc.tçlive);
		
		// $$stat keeps the status as read, before any default is applied below, so it can still be
		// blank while slot 7 holds the defaulted value.
		$$stat.movel(v5tdoc.tçstat);
		// A blank status is replaced in the record buffer itself, not only in the work slot. movel
		// puts tçlive at the left, then move right-aligns "0" over the last position. With a
		// two-character status and tçlive starting with "1", the status becomes "10".
		if (v5tdoc.tçstat.eq(RPJProgramSupport.Specials.BLANKS)) {
			v5tdoc.tçstat.movel(v5tdoc.tçlive);
			v5tdoc.tçstat.move("0");
		}
			
		wa.get(7).movel(v5tdoc.tçstat);
		wa.get(101).movel(v5tdoc.tçusta);
		wa.get(8).movel(v5tdoc.tçnbol);
		
		// Date Conversion 
		if (v5tdoc.tçdbol.ne(0)) {
			£Invd8.£dat8.eval(v5tdoc.tçdbol);
			£Invd8.£invtp.movel("AG");
			£Invd8.£invd8();
			
			wn.get(9).eval(£Invd8.£dat8);
		}
		
		wa.get(10).movel(v5tdoc.tçnfat);
		
		if (v5tdoc.tçdfat.ne(0)) {
			£Invd8.£dat8.eval(v5tdoc.tçdfat);
			£Invd8.£invtp.movel("AG");
			£Invd8.£invd8();
			
			wn.get(11).eval(£Invd8.£dat8);
		}
		
		wa.get(12).movel(v5tdoc.tçoraq);
		
		// Date Conversion 
		if (v5tdoc.tçdoaq.ne(0)) {
			£Invd8.£dat8.eval(v5tdoc.tçdoaq);
			£Invd8.£invtp.movel("AG");
			£Invd8.£invd8();
			
			wn.get(13).eval(£Invd8.£dat8);
		}
				
		// Date Conversion 
		if (v5tdoc.tçdtri.ne(0)) {
			£Invd8.£dat8.eval(v5tdoc.tçdtri);
			£Invd8.£invtp.movel("AG");
			£Invd8.£invd8();
			
			wn.get(15).eval(£Invd8.£dat8);
		}
		
		// Date Conversion 
		if (v5tdoc.tçdtco.ne(0)) {
			£Invd8.£dat8.eval(v5tdoc.tçdtco);
			£Invd8.£invtp.movel("AG");
			£Invd8.£invd8();
			
			wn.get(16).eval(£Invd8.£dat8);
		}
		
		wa.get(102).movel(v5tdoc.tçtccl);
		wa.get(18).movel(v5tdoc.tçtcdc);
		wa.get(19).movel(v5tdoc.tçcdcl);
		wa.get(20).movel(v5tdoc.tçcdcc);
		
		wa.get(21).movel(v5tdoc.tçtcdf);
		wa.get(22).movel(v5tdoc.tçcodf);
		wa.get(23).movel(v5tdoc.tçtcds);
		wa.get(24).movel(v5tdoc.tçcods);
		

		// Date Conversion 
		if (v5tdoc.tçdtpa.ne(0)) {
			£Invd8.£dat8.eval(v5tdoc.tçdtpa);
			£Invd8.£invtp.movel("AG");
			£Invd8.£invd8();
			
			wn.get(25).eval(£Invd8.£dat8);
		}
		
		wa.get(40).movel(v5tdoc.tçspin);
		wa.get(41).movel(v5tdoc.tçdspn);
		
		wn.get(43).eval(v5tdoc.tçcamb);
		wa.get(44).movel(v5tdoc.tçlist);
		
		wa.get(46).movel(v5tdoc.tçncon);
		wa.get(47).movel(v5tdoc.tçcomm);
		wa.get(48).movel(v5tdoc.tçcric);
		wa.get(49).movel(v5tdoc.tçreco);
		
		wa.get(52).movel(v5tdoc.tçvet2);
		wa.get(53).movel(v5tdoc.tçrve2);
		wa.get(103).movel(v5tdoc.tçvet3);
		wa.get(104).movel(v5tdoc.tçrve3);
		
		wn.get(54).eval(v5tdoc.tçpesn);
		wn.get(55).eval(v5tdoc.tçpesl);
		wn.get(56).eval(v5tdoc.tçncol);
		
		wa.get(57).movel(v5tdoc.tçcord);
		wa.get(105).movel(v5tdoc.tçcor2);
		
		wa.get(58).movel(v5tdoc.tçaeb1);
		wa.get(59).movel(v5tdoc.tçdae1);
		wa.get(60).movel(v5tdoc.tçaeb2);
		wa.get(61).movel(v5tdoc.tçdae2);
		
		wa.get(64).movel(v5tdoc.tçcdmg);
		wa.get(65).movel(v5tdoc.tçcdmt);
		
		wa.get(67).movel(v5tdoc.tçage2);
		wa.get(113).movel(v5tdoc.tçage3);
		wa.get(114).movel(v5tdoc.tçage4);
		
		wn.get(71).eval(v5tdoc.tçper1);
		wn.get(72).eval(v5tdoc.tçper2);
		wn.get(115).eval(v5tdoc.tçper3);
		wn.get(116).eval(v5tdoc.tçper4);

		wn.get(73).eval(v5tdoc.tçscm1);
		wn.get(74).eval(v5tdoc.tçscm2);
		wn.get(75).eval(v5tdoc.tçscm3);
		wn.get(76).eval(v5tdoc.tçscm4);
		wn.get(77).eval(v5tdoc.tçscm5);
		
		wa.get(78).movel(v5tdoc.tçfl01);
		wa.get(79).movel(v5tdoc.tçfl02);
		wa.get(80).movel(v5tdoc.tçfl03);
		wa.get(81).movel(v5tdoc.tçfl04);
		wa.get(82).movel(v5tdoc.tçfl05);
		wa.get(83).movel(v5tdoc.tçfl06);
		wa.get(84).movel(v5tdoc.tçfl07);
		wa.get(85).movel(v5tdoc.tçfl08);
		wa.get(86).movel(v5tdoc.tçfl09);
		wa.get(87).movel(v5tdoc.tçfl10);
		wa.get(88).movel(v5tdoc.tçfl11);
		wa.get(89).movel(v5tdoc.tçfl12);
		wa.get(90).movel(v5tdoc.tçfl13);
		wa.get(91).movel(v5tdoc.tçfl14);
		wa.get(92).movel(v5tdoc.tçfl15);
		wa.get(93).movel(v5tdoc.tçfl16);
		wa.get(94).movel(v5tdoc.tçfl17);
		wa.get(95).movel(v5tdoc.tçfl18);
		wa.get(96).movel(v5tdoc.tçfl19);
		wa.get(97).movel(v5tdoc.tçfl20);
		wa.get(132).movel(v5tdoc.tçfl21);
		wa.get(133).movel(v5tdoc.tçfl22);
		wa.get(134).movel(v5tdoc.tçfl23);
		wa.get(135).movel(v5tdoc.tçfl24);
		wa.get(136).movel(v5tdoc.tçfl25);
		wa.get(137).movel(v5tdoc.tçfl26);
		wa.get(138).movel(v5tdoc.tçfl27);
		wa.get(139).movel(v5tdoc.tçfl28);
		wa.get(140).movel(v5tdoc.tçfl29);
		wa.get(141).movel(v5tdoc.tçfl30);		
		wa.get(142).movel(v5tdoc.tçfl31);
		wa.get(143).movel(v5tdoc.tçfl32);
		wa.get(144).movel(v5tdoc.tçfl33);
		wa.get(145).movel(v5tdoc.tçfl34);
		wa.get(146).movel(v5tdoc.tçfl35);
		wa.get(147).movel(v5tdoc.tçfl36);
		wa.get(148).movel(v5tdoc.tçfl37);
		wa.get(149).movel(v5tdoc.tçfl38);
		wa.get(150).movel(v5tdoc.tçfl39);
		wa.get(151).movel(v5tdoc.tçfl40);
		
		wa.get(186).movel(v5tdoc.tçfl41);
		wa.get(187).movel(v5tdoc.tçfl42);
		wa.get(188).movel(v5tdoc.tçfl43);
		wa.get(189).movel(v5tdoc.tçfl44);
		wa.get(190).movel(v5tdoc.tçfl45);
		wa.get(191).movel(v5tdoc.tçfl46);
		wa.get(192).movel(v5tdoc.tçfl47);
		wa.get(193).movel(v5tdoc.tçfl48);
		wa.get(194).movel(v5tdoc.tçfl49);
		wa.get(195).movel(v5tdoc.tçfl50);
		wa.get(196).movel(v5tdoc.tçfl51);
		wa.get(197).movel(v5tdoc.tçfl52);
		wa.get(198).movel(v5tdoc.tçfl53);
		wa.get(199).movel(v5tdoc.tçfl54);
		wa.get(200).movel(v5tdoc.tçfl55);
		wa.get(201).movel(v5tdoc.tçfl56);
		wa.get(202).movel(v5tdoc.tçfl57);
		wa.get(203).movel(v5tdoc.tçfl58);
		wa.get(204).movel(v5tdoc.tçfl59);
		wa.get(205).movel(v5tdoc.tçfl60);
		
		// Date Conversion 
		if (v5tdoc.tçdtin.ne(0)) {
			£Invd8.£dat8.eval(v5tdoc.tçdtin);
			£Invd8.£invtp.movel("AG");
			£Invd8.£invd8();
			
			wn.get(98).eval(£Invd8.£dat8);
		}
		
		wn.get(152).eval(v5tdoc.tçorin);
		
		// Date Conversion 
		if (v5tdoc.tçdtag.ne(0)) {
			£Invd8.£dat8.eval(v5tdoc.tçdtag);
			£Invd8.£invtp.movel("AG");
			£Invd8.£invd8();
			
			wn.get(99).eval(£Invd8.£dat8);
		}
		
		wn.get(153).eval(v5tdoc.tçorag);
		
		wa.get(164).movel(v5tdoc.tçusin);
		wa.get(100).movel(v5tdoc.tçusag);
		wa.get(184).movel(v5tdoc.tçogin);
		wa.get(185).movel(v5tdoc.tçogag);
		
		// Date Conversion 
		if (v5tdoc.tçdtpt.ne(0)) {
			£Invd8.£dat8.eval(v5tdoc.tçdtpt);
			£Invd8.£invtp.movel("AG");
			£Invd8.£invd8();
			
			wn.get(106).eval(£Invd8.£dat8);
		}
		
		wn.get(107).eval(v5tdoc.tçorpt);
		wa.get(108).movel(v5tdoc.tçnrdm);
		wa.get(154).movel(v5tdoc.tçcdvg);
		wn.get(109).eval(v5tdoc.tçvolu);

		wa.get(110).movel(v5tdoc.tçnrfc);

		// Date Conversion 
		if (v5tdoc.tçdrfc.ne(0)) {
			£Invd8.£dat8.eval(v5tdoc.tçdrfc);
			£Invd8.£invtp.movel("AG");
			£Invd8.£invd8();
			
			wn.get(111).eval(£Invd8.£dat8);
		}
		
		wa.get(112).movel(v5tdoc.tçcaus);
		
		// Date Conversion 
		£Invd8.£dat8.eval(v5tdoc.tçdt01);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		
		wn.get(117).eval(£Invd8.£dat8);
		
		// Date Conversion 
		£Invd8.£dat8.eval(v5tdoc.tçdt02);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		
		wn.get(118).eval(£Invd8.£dat8);

		// Date Conversion 
		£Invd8.£dat8.eval(v5tdoc.tçdt03);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		
		wn.get(119).eval(£Invd8.£dat8);

		// Date Conversion 
		£Invd8.£dat8.eval(v5tdoc.tçdt04);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		
		wn.get(120).eval(£Invd8.£dat8);
		
		// Date Conversion 
		£Invd8.£dat8.eval(v5tdoc.tçdt05);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		
		wn.get(121).eval(£Invd8.£dat8);
		
		// Date Conversion 
		£Invd8.£dat8.eval(v5tdoc.tçdt06);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		
		wn.get(165).eval(£Invd8.£dat8);
		
		// Date Conversion 
		£Invd8.£dat8.eval(v5tdoc.tçdt07);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		
		wn.get(166).eval(£Invd8.£dat8);
		
		// Date Conversion 
		£Invd8.£dat8.eval(v5tdoc.tçdt08);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		
		wn.get(167).eval(£Invd8.£dat8);
		
		// Date Conversion 
		£Invd8.£dat8.eval(v5tdoc.tçdt09);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		
		wn.get(168).eval(£Invd8.£dat8);
		
		// Date Conversion 
		£Invd8.£dat8.eval(v5tdoc.tçdt10);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		
		wn.get(169).eval(£Invd8.£dat8);				
		
		wa.get(122).movel(v5tdoc.tçcod1);
		wa.get(123).movel(v5tdoc.tçcod2);
		wa.get(124).movel(v5tdoc.tçcod3);
		wa.get(125).movel(v5tdoc.tçcod4);
		wa.get(126).movel(v5tdoc.tçcod5);
		
		wa.get(170).movel(v5tdoc.tçcd06);
		wa.get(171).movel(v5tdoc.tçcd07);
		wa.get(172).movel(v5tdoc.tçcd08);
		wa.get(173).movel(v5tdoc.tçcd09);
		wa.get(174).movel(v5tdoc.tçcd10);
		
		wn.get(127).eval(v5tdoc.tçnum1);
		wn.get(128).eval(v5tdoc.tçnum2);
		wn.get(129).eval(v5tdoc.tçnum3);
		wn.get(130).eval(v5tdoc.tçnum4);
		wn.get(131).eval(v5tdoc.tçnum5);
		
		wn.get(175).eval(v5tdoc.tçnr06);
		wn.get(176).eval(v5tdoc.tçnr07);
		wn.get(177).eval(v5tdoc.tçnr08);
		wn.get(178).eval(v5tdoc.tçnr09);
		wn.get(179).eval(v5tdoc.tçnr10);
		
		wa.get(155).movel(v5tdoc.tçtpr1);
		wa.get(156).movel(v5tdoc.tçtpr2);
		wa.get(157).movel(v5tdoc.tçtpr3);
		wa.get(158).movel(v5tdoc.tçtpr4);

		wa.get(159).movel(v5tdoc.tçscau);
		
		// These slots are assigned with eval instead of movel, which replaces the whole
		// 35-character slot.
		wa.get(206).eval(v5tdoc.tçtrif);
		wa.get(207).eval(v5tdoc.tçnrif);
		wa.get(208).movel(v5tdoc.tçrrif, true);
		wa.get(209).eval(v5tdoc.tçtfat);
		wa.get(210).eval(v5tdoc.tçnfap);
		
		// Date Conversion 
		£Invd8.£dat8.eval(v5tdoc.tçdfap);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		
		wn.get(211).eval(£Invd8.£dat8);
	}	
}
