package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.ED.gen.EDINVO01;
import com.telbetix.erp.file.dbf.ED.gen.EDINVO03;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3G80;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5FTPA0")
public class V5FTPA0 extends RPJProgram {
@Inject private RPJProgramSupport qRPJ;
@Inject protected ua3MUB £Mub;
@Inject private ua3G80 £G80;
@Inject private ua3G49 £G49;

@DataDef(initialized = true)
private EDINVO01 edinvo01;
@DataDef(initialized = true)
private EDINVO03 edinvo03;
@DataDef(length = 30)
private QCharacter $idfisc;
@DataDef(length = 2)
private QCharacter $idnazi;
@DataDef(length = 30)
private QCharacter $idsemi;
@DataDef(length = 2)
private QCharacter $idsenz;
@DataDef(length = 10)
private QCharacter $tdoc;
@DataDef(length = 15, varying = true)
private QCharacter $var;
@DataDef(length = 500, varying = true)
private QCharacter $val;
@DataDef(length = 5000, varying = true)
private QCharacter vg80st;
/**
 * These are threshold dates in yyyymmdd form. They are compared with £udsmg to pick the version
 * and format strings.
 */
@DataDef(precision = 8, value = "20150202", constant = true)
private Integer c_sdi11;
@DataDef(precision = 8, value = "20170101", constant = true)
private Integer c_sdi12;
private DSDDT dsddt;

@DataDef(length = 35)
private QCharacter uppfocm;
@DataDef(length = 35)
private QCharacter uppclcm;
@DataDef(length = 35)
private QCharacter uppfolo;
@DataDef(length = 35)
private QCharacter uppcllo;
@DataDef(precision = 15,scale = 2, packed = true)
private QDecimal $totbol;	// totale spese incasso su intero documento

@DataDef(length = 4)
private QCharacter $nrft;
@DataDef(length = 10)
private QCharacter $roaq;
@DataDef(length = 20)
private QCharacter $oraq;
@DataDef(precision = 8, packed = true)
private QDecimal $doaq;

@DataDef(precision = 8, packed = true)
private QDecimal nnn080;
@DataDef(length = 8)
private QCharacter aaa008;
@DataDef(length = 10)
private QCharacter aaa010;

@DataDef(length = 10)
private QCharacter $crc8;
@DataDef(length = 35)
private QCharacter $caus;
@DataDef(length = 10)
private QCharacter $dtdo;
@DataDef(length = 35)
private QCharacter $norrif;

	public void sostes()
	{

		// The substitutions work on vg80st, a trimmed copy of £g80st taken at the start. The copy
		// is written back only at the end of the method, so an early return would drop every value
		// set here.
		vg80st.eval(£G80.£g80ds.£g80st.qTrimr());

		$var.eval("&VR");
		// The document date is compared as a yyyymmdd integer against the two thresholds, in
		// ascending order. For example, 20160510 falls between them and gives "1.1". Swapping the
		// tests would make the second branch unreachable.
		if(£Mub.£inzds.£udsmg.lt(c_sdi11)) $val.eval("1.0"); 
		else if(£Mub.£inzds.£udsmg.lt(c_sdi12)) $val.eval("1.1"); 
		else $val.eval("1.2");
		sosval();

		$var.eval("&$FMT");
		// The same date thresholds apply here. From c_sdi12 onward, the format depends only on
		// whether i01clpa is non-blank.
		if(£Mub.£inzds.£udsmg.lt(c_sdi11)) $val.eval("SDI10"); 
		else if(£Mub.£inzds.£udsmg.lt(c_sdi12)) $val.eval("SDI11"); 
			else if(edinvo01.i01clpa.ne("")) $val.eval("FPA12"); 
				else $val.eval("FPR12");
		sosval();

		$var.eval("&I01FONZ");
		$val.eval(edinvo01.i01fonz.qTrimr());
		sosval();

		$var.eval("&$IDNAZI");
		// When $idsemi is set, both the nation and the fiscal id come from the semi pair, so the
		// two substitutions always come from the same pair.
		if($idsemi.eq("")) $val.eval($idnazi.qTrimr()); 
		else $val.eval($idsenz.qTrimr());
		sosval();

		$var.eval("&$IDFISC");
		if($idsemi.eq("")) $val.eval($idfisc.qTrimr()); 
		else $val.eval($idsemi.qTrimr());
		sosval();

		$var.eval("&CRC8");
		$val.eval($crc8.qTrimr());
		sosval();

		$var.eval("&I01CLPA");
		$val.eval(edinvo01.i01clpa.qTrimr());
		sosval();

		$var.eval("&I01CLPR");
		$val.eval(edinvo01.i01clpr.qTrimr());
		sosval();

		$var.eval("&I01CLPE");
		$val.eval(edinvo01.i01clpe.qTrimr());
		sosval();

		$var.eval("&I01FOPI");
		$val.eval(edinvo01.i01fopi.qTrimr());
		sosval();

		$var.eval("&I01FOCF");
		$val.eval(edinvo01.i01focf.qTrimr());
		sosval();

		$var.eval("&I01FODE");
		// The two description parts are joined before trimming, so the trailing blanks of the
		// first part stay inside the value.
		$val.eval(qRPJ.qBox(new StringBuilder(String.valueOf(edinvo01.i01fode.s())).append(edinvo01.i01foda.s()).toString()).qTrimr());
		sosval();

		$var.eval("&I01FOEO");
		$val.eval(edinvo01.i01foeo.qTrimr());
		sosval();

		$var.eval("&I01FORF");
		$val.eval(edinvo01.i01forf.qTrimr());
		sosval();

		$var.eval("&I01FOI1");
		// compare town and locality in upper case
		if(edinvo01.i01focm.ne(""))
		{
			£G49.£g49fu.eval("CON");
			£G49.£g49me.eval("U_C");
			£G49.£g49si.eval(edinvo01.i01focm);
			£G49.£g49sc.eval("");
			£G49.£g49sd.eval("");
			£G49.£g49();
			uppfocm.eval(£G49.£g49si);

			£G49.£g49fu.eval("CON");
			£G49.£g49me.eval("U_C");
			£G49.£g49si.eval(edinvo01.i01folo);
			£G49.£g49sc.eval("");
			£G49.£g49sd.eval("");
			£G49.£g49();
			uppfolo.eval(£G49.£g49si);
		}

		// The town test guards the comparison as well. When the town is blank, uppfocm and uppfolo
		// were not refreshed in this call and may hold values from an earlier document.
		if(edinvo01.i01focm.ne("")
				&& uppfocm.ne(uppfolo))$val.eval(new StringBuilder(String.valueOf(edinvo01.i01foi1.qTrimr().s())).append(" ").append(edinvo01.i01folo.qTrimr().s()).toString()); 
		else $val.eval(edinvo01.i01foi1.qTrimr());
		sosval();

		$var.eval("&I01FOCP");
		$val.eval(edinvo01.i01focp.qTrimr());
		sosval();

		$var.eval("&I01FOCM");
		// When the town is blank, the locality is used instead, so the tag is filled whenever
		// either field is set.
		if(edinvo01.i01focm.ne("")) $val.eval(edinvo01.i01focm.qTrimr()); 
		else $val.eval(edinvo01.i01folo.qTrimr());
		sosval();

		$var.eval("&I01FOPV");
		$val.eval(edinvo01.i01fopv.qTrimr());
		sosval();

		$var.eval("&I01FORU");
		$val.eval(edinvo01.i01foru.qTrimr());
		sosval();

		$var.eval("&I01FORR");
		$val.eval(edinvo01.i01forr.qTrimr());
		sosval();

		$var.eval("&I01FORC");
		// After editing with code P, any comma becomes a dot. Every amount substituted in this
		// method is treated the same way.
		$val.eval(qRPJ.qEditc(edinvo01.i01forc,"P").qTrim());
		$val.xlate(",",".",$val);
		sosval();

		$var.eval("&I01FORS");
		$val.eval(edinvo01.i01fors.qTrimr());
		sosval();

		$var.eval("&I01FORL");
		$val.eval(edinvo01.i01forl.qTrimr());
		sosval();

		$var.eval("&I01RFNZ");
		$val.eval(edinvo01.i01rfnz.qTrimr());
		sosval();

		$var.eval("&I01FOCG");
		$val.eval(edinvo01.i01focg.qTrimr());
		sosval();

		$var.eval("&I01RFPI");
		$val.eval(edinvo01.i01rfpi.qTrimr());
		sosval();

		$var.eval("&I01RFCF");
		$val.eval(edinvo01.i01rfcf.qTrimr());
		sosval();

		$var.eval("&I01RFDE");
		$val.eval(qRPJ.qBox(new StringBuilder(String.valueOf(edinvo01.i01rfde.s())).append(edinvo01.i01rfda.s()).toString()).qTrimr());
		sosval();

		$var.eval("&I01RFEO");
		$val.eval(edinvo01.i01rfeo.qTrimr());
		sosval();

		$var.eval("&I01SENZ");
		$val.eval(edinvo01.i01senz.qTrimr());
		sosval();

		$var.eval("&I01SEPI");
		$val.eval(edinvo01.i01sepi.qTrimr());
		sosval();

		$var.eval("&I01SECF");
		$val.eval(edinvo01.i01secf.qTrimr());
		sosval();

		$var.eval("&I01SEDE");
		$val.eval(qRPJ.qBox(new StringBuilder(String.valueOf(edinvo01.i01sede.s())).append(edinvo01.i01seda.s()).toString()).qTrimr());
		sosval();

		$var.eval("&I01SEEO");
		$val.eval(edinvo01.i01seeo.qTrimr());
		sosval();

		$var.eval("&I01CLNZ");
		$val.eval(edinvo01.i01clnz.qTrimr());
		sosval();

		$var.eval("&I01CLPI");
		$val.eval(edinvo01.i01clpi.qTrimr());
		sosval();

		$var.eval("&I01CLCF");
		$val.eval(edinvo01.i01clcf.qTrimr());
		sosval();

		$var.eval("&I01CLDE");
		$val.eval(qRPJ.qBox(new StringBuilder(String.valueOf(edinvo01.i01clde.s())).append(edinvo01.i01clda.s()).toString()).qTrimr());
		sosval();

		$var.eval("&I01CLEO");
		$val.eval(edinvo01.i01cleo.qTrimr());
		sosval();

		$var.eval("&I01CLI1");
		// compare town and locality in upper case
		if(edinvo01.i01clcm.ne(""))
		{
			£G49.£g49fu.eval("CON");
			£G49.£g49me.eval("U_C");
			£G49.£g49si.eval(edinvo01.i01clcm);
			£G49.£g49sc.eval("");
			£G49.£g49sd.eval("");
			£G49.£g49();
			uppclcm.eval(£G49.£g49si);

			£G49.£g49fu.eval("CON");
			£G49.£g49me.eval("U_C");
			£G49.£g49si.eval(edinvo01.i01cllo);
			£G49.£g49sc.eval("");
			£G49.£g49sd.eval("");
			£G49.£g49();
			uppcllo.eval(£G49.£g49si);
		}

		// The same guard applies here. When i01clcm is blank, uppclcm and uppcllo may be left over
		// from a previous call.
		if(edinvo01.i01clcm.ne("")
				&& uppclcm.ne(uppcllo))$val.eval(new StringBuilder(String.valueOf(edinvo01.i01cli1.qTrimr().s())).append(" ").append(edinvo01.i01cllo.qTrimr().s()).toString());
		else $val.eval(edinvo01.i01cli1.qTrimr());
		sosval();

		$var.eval("&I01CLCP");
		$val.eval(edinvo01.i01clcp.qTrimr());
		sosval();

		$var.eval("&I01CLCM");
		if(edinvo01.i01clcm.ne("")) $val.eval(edinvo01.i01clcm.qTrimr()); 
		else $val.eval(edinvo01.i01cllo.qTrimr());
		sosval();

		$var.eval("&I01CLPV");
		$val.eval(edinvo01.i01clpv.qTrimr());
		sosval();

		$var.eval("&$TDOC");
		$val.eval($tdoc.qTrimr());
		sosval();

		$var.eval("&I01VALU");
		$val.eval(edinvo01.i01valu.qTrimr());
		sosval();

		$var.eval("&I01DTDO");
		$val.eval($dtdo.qTrimr());
		sosval();

		$var.eval("&I01NDOC");
		$val.eval(edinvo01.i01ndoc.qTrimr());
		sosval();

		$var.eval("&I01NBOL");
		$val.eval(edinvo01.i01nbol.qTrimr());
		// A non-blank i01nbol is never output as itself. The value set just above is replaced by
		// the fixed text, and a blank one stays blank.
		if(edinvo01.i01nbol.ne(""))
		{

			$val.eval("DM-17-GIU-2014");
		}
		sosval();

		$var.eval("&$TOTBOL");
		$val.eval(qRPJ.qEditc($totbol,"P").qTrim());
		$val.xlate(",",".",$val);
		sosval();

		$var.eval("&I03TPS1");
		$val.eval(edinvo03.i03tps1.qTrimr());
		sosval();

		$var.eval("&I03TPS2");
		$val.eval(edinvo03.i03tps2.qTrimr());
		sosval();

		$var.eval("&I03TPS3");
		$val.eval(edinvo03.i03tps3.qTrimr());
		sosval();

		$var.eval("&I03TPS4");
		$val.eval(edinvo03.i03tps4.qTrimr());
		sosval();

		$var.eval("&I03TPS5");
		$val.eval(edinvo03.i03tps5.qTrimr());
		sosval();

		$var.eval("&I03PCS1");
		$val.eval(qRPJ.qEditc(edinvo03.i03pcs1,"P").qTrim());
		$val.xlate(",",".",$val);
		sosval();

		$var.eval("&I03PCS2");
		$val.eval(qRPJ.qEditc(edinvo03.i03pcs2,"P").qTrim());
		$val.xlate(",",".",$val);
		sosval();

		$var.eval("&I03PCS3");
		$val.eval(qRPJ.qEditc(edinvo03.i03pcs3,"P").qTrim());
		$val.xlate(",",".",$val);
		sosval();

		$var.eval("&I03PCS4");
		$val.eval(qRPJ.qEditc(edinvo03.i03pcs4,"P").qTrim());
		$val.xlate(",",".",$val);
		sosval();

		$var.eval("&I03PCS5");
		$val.eval(qRPJ.qEditc(edinvo03.i03pcs5,"P").qTrim());
		$val.xlate(",",".",$val);
		sosval();

		$var.eval("&I03CSI1");
		$val.eval(qRPJ.qEditc(edinvo03.i03csi1,"P").qTrim());
		$val.xlate(",",".",$val);
		sosval();

		$var.eval("&I03CSI2");
		$val.eval(qRPJ.qEditc(edinvo03.i03csi2,"P").qTrim());
		$val.xlate(",",".",$val);
		sosval();

		$var.eval("&I03CSI3");
		$val.eval(qRPJ.qEditc(edinvo03.i03csi3,"P").qTrim());
		$val.xlate(",",".",$val);
		sosval();

		$var.eval("&I03CSI4");
		$val.eval(qRPJ.qEditc(edinvo03.i03csi4,"P").qTrim());
		$val.xlate(",",".",$val);
		sosval();

		$var.eval("&I03CSI5");
		$val.eval(qRPJ.qEditc(edinvo03.i03csi5,"P").qTrim());
		$val.xlate(",",".",$val);
		sosval();

		$var.eval("&I03TOFA");
		$val.eval(qRPJ.qEditc(edinvo03.i03tofa,"P").qTrim());
		$val.xlate(",",".",$val);
		sosval();

		$var.eval("&$CAUS");
		$val.eval($caus.qTrimr());
		sosval();

		// This write-back must stay after the last sosval call. Anything placed after it would not
		// reach £g80st.
		£G80.£g80ds.£g80st.eval(vg80st);
		return;
	}
	public void sosddt()
	{

		vg80st.eval(£G80.£g80ds.£g80st.qTrimr());

		$var.eval("&I02NDDT");
		$val.eval(dsddt.numddt.qTrimr());
		sosval();

		$var.eval("&I02DDDT");
		// nnn080, aaa008 and aaa010 are shared with sosora, so they are cleared before each date
		// is built.
		nnn080.clear();
		aaa008.clear();
		aaa010.clear();
		// datddt is divided by 10000 before it goes into the 8-digit field, so its last four
		// digits are dropped: 201503150000 becomes 20150315. If datddt holds the date in its low
		// digits instead, the result is wrong.
		nnn080.eval(dsddt.datddt.l()/10000.0);
		// Edit code X keeps leading zeros, so aaa008 always has 8 positions and the substrings at
		// 1, 5 and 7 stay aligned. For example, 20150315 becomes 2015-03-15.
		aaa008.eval(qRPJ.qEditc(nnn080,"X"));
		// formatted as YYYY-MM-DD
		aaa010.eval(new StringBuilder(String.valueOf(aaa008.qSubst(1,4).s())).append("-").append(aaa008.qSubst(5,2).s())
				.append("-").append(aaa008.qSubst(7,2).s()).toString());
		$val.eval(aaa010);
		sosval();

		$var.eval("&I02PRAR");
		// Edit code Z drops leading zeros, so the row number is output without padding.
		$val.eval(qRPJ.qEditc(dsddt.rigfat,"Z").qTrim());
		sosval();
		£G80.£g80ds.£g80st.eval(vg80st);
		return;
	}
	public void sosora()
	{

		vg80st.eval(£G80.£g80ds.£g80st.qTrimr());

		$var.eval("&$NRFT");
		// Unlike most values, this one is passed without trimming, so its trailing blanks stay in
		// $val.
		$val.eval($nrft);
		sosval();

		$var.eval("&$ORAQ");
		$val.eval($oraq);
		sosval();

		$var.eval("&$DOAQ");
		nnn080.clear();
		aaa008.clear();
		aaa010.clear();
		nnn080.eval($doaq);
		aaa008.eval(qRPJ.qEditc(nnn080,"X"));
		// formatted as YYYY-MM-DD
		aaa010.eval(new StringBuilder(String.valueOf(aaa008.qSubst(1,4).s())).append("-").append(aaa008.qSubst(5,2).s())
				.append("-").append(aaa008.qSubst(7,2).s()).toString());
		$val.eval(aaa010);
		sosval();

		$var.eval("&$ROAQ");
		$val.eval($roaq);
		sosval();

		$var.eval("&I01DCUP");
		$val.eval(edinvo01.i01dcup.qTrimr());
		sosval();

		$var.eval("&I01DCIG");
		$val.eval(edinvo01.i01dcig.qTrimr());
		sosval();
		£G80.£g80ds.£g80st.eval(vg80st);
		return;
	}
	public void soscon()
	{

		vg80st.eval(£G80.£g80ds.£g80st.qTrimr());

		$var.eval("&I01NCON");
		// This value is not trimmed either, unlike the other fields in this method.
		$val.eval(edinvo01.i01ncon);
		sosval();

		$var.eval("&I01DCUP");
		$val.eval(edinvo01.i01dcup.qTrimr());
		sosval();

		$var.eval("&I01DCIG");
		$val.eval(edinvo01.i01dcig.qTrimr());
		sosval();

		£G80.£g80ds.£g80st.eval(vg80st);
		return;
	}
	public void sosbod()
	{
		vg80st.eval(£G80.£g80ds.£g80st.qTrimr());

		$var.eval("&$NORRIF");
		$val.eval($norrif.qTrimr());
		sosval();
		£G80.£g80ds.£g80st.eval(vg80st);
		return;
	}
}
