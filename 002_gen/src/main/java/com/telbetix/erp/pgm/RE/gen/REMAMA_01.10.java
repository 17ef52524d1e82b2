package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.file.dbf.P5.gen.P5EVEN0F;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G40;
import com.telbetix.erp.module.Bua3.gen.ua3G43;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3F;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.P5.gen.ua3P5E;
import com.telbetix.erp.module.XX.gen.ua3K11;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Methods share state through injected module fields and instance fields, so inputs such as
 * $tipope, $$resp and £uibds must be set before the methods that read them.
 */
@Program(name = "REMAMA_01")
public class REMAMA_01 extends RPJProgram {

	@Inject private RPJProgramSupport qRPJ;

	@Inject private ua3JAX £Jax;
	@Inject private ua3UIB £Uib;
	@Inject private ua3DMS £Dms;
	@Inject private ua3FUN £Fun;
	@Inject private ua3OAV £Oav;
	@Inject private ua3G40 £G40;
	@Inject private ua3K11 £K11;
	@Inject private ua3G43 £G43;
	@Inject private ua3Cua3F £C£f;
	@Inject private ua3P5E £P5e;

	@DataDef(length = 30000, varying = true)
	private QCharacter valo;
	@DataDef(precision = 3, packed = true)
	private QDecimal v;
	private P5EVEN0F p5even;
	@DataDef(length = 15)
	private QCharacter ççidoj;
	@DataDef(dimension = 2000, length = 15)
	private QArray<QCharacter> xli;
	@DataDef(length = 15)
	private QCharacter $$resp;
	@DataDef(length = 1)
	private QCharacter $tipope;
	@DataDef(precision = 3, packed = true)
	private QDecimal £h;
	@DataDef(precision = 3, packed = true)
	private QDecimal £m;
	@DataDef(precision = 5, packed = true)
	private QDecimal $o;
	@DataDef(precision = 9, packed = true)
	private QDecimal nrig;
	@DataDef(precision = 11, packed = true)
	private QDecimal navigationCounter;
	@DataDef(precision = 3, packed = true)
	private QDecimal £n;
	@DataDef(precision = 3, packed = true)
	private QDecimal £t;
	@DataDef(precision = 3, packed = true)
	private QDecimal £i;
	@DataDef(precision = 11, packed = true)
	private QDecimal mimCounter;

	/**
	 * Reads RN objects page by page through £G40 and writes one P5 event for each element. $tipope
	 * and $$resp must be set before the call.
	 */
	public void letreflis() {
	    £G40.£g40fu.eval("LISOG");
	    £G40.£g40me.eval("POS");
	    £G40.£g40tp.eval("RN");
	    £G40.£g40pa.eval(" ");
	    £G40.£g40lc.eval("");
	    £G40.£g40();
	    £G40.£g4035.eval(RPJProgramSupport.Specials.OFF);
	    // £g4035 is forced OFF after the POS call, so the read loop always runs at least once,
	    // whatever positioning returned. It then stops when a LET call sets it ON.
	    while (qRPJ.qRunnable() && £G40.£g4035.ne(RPJProgramSupport.Specials.ON)) {
	        £G40.£g40me.eval("LET");
	        £G40.£g40lc.eval("");
	        £G40.£g40();
	        xli.movea(£G40.£40ae, true);
	        if (£G40.£g4035.ne(RPJProgramSupport.Specials.ON)) {
	            $o.eval(1);
	            // Writes one event per read element, up to the returned count or the first blank one
	            while (qRPJ.qRunnable()
	                    && !(($o.gt(£G40.£g40ds.£g40ne)) || (xli.get($o).eq(" ")))) {
	                p5even.clear();
	                £Fun.£fund1.clear();
	                £P5e.£p5efu.eval("CLEAR");
	                £P5e.£p5eme.eval("");
	                // Type "T" selects £C1, event code "002" and the attribute fields. Any other
	                // value selects £C2 and leaves the alf fields empty.
	                if ($tipope.eq("T")) {
	                    £Fun.£fund1.£funp1.eval("£C1");
	                } else {
	                    £Fun.£fund1.£funp1.eval("£C2");
	                }
	                £P5e.£p5e();
	                p5even.nçresp.eval($$resp);
	                p5even.nçtpo1.eval("CM£R2");
	                p5even.nçcod1.eval(£Uib.£uibds.£uibk1);
	                p5even.nçtpo3.eval("RN");
	                p5even.nçcod3.eval((QString) xli.get($o));
	                if ($tipope.eq("T")) {
	                    p5even.nçcaev.eval("002");
	                    £Oav.£oavfu.eval("ATT");
	                    £Oav.£oavme.eval("V");
	                    £Oav.£oavt1.eval("RN");
	                    £Oav.£oavp1.eval("");
	                    £Oav.£oavc1.eval((QString) xli.get($o));
	                    £Oav.£oavt2.eval("");
	                    £Oav.£oavp2.eval("");
	                    £Oav.£oavc2.eval("");
	                    £Oav.£oavat.eval("I/19");
	                    £Oav.£oavlc.eval("");
	                    £Oav.£oav();
	                    p5even.nçalf1.eval(£Oav.£oavov);
	                    p5even.nçalf2.eval((QString) xli.get($o));
	                    p5even.nçalf3.eval(£Uib.£uibds.£uibk1);
	                }
	                £Fun.£fund1.clear();
	                £P5e.£p5efu.eval("WRI");
	                £P5e.£p5eme.eval("");
	                // The WRI call receives the event type and number from p5even, with the number
	                // edited with code X.
	                £Fun.£fund1.£funp1.eval(p5even.nçteve);
	                £Fun.£fund1.£funk1.eval(qRPJ.qEditc(p5even.nçnrev, "X"));
	                £P5e.£p5e();
	                $o.plus(1);
	            }
	        }
	    }
	}

	/**
	 * Sends the attributes parsed from £uibd1 through K11, searches the grid with the returned
	 * key, and then copies each returned row into a Jax row.
	 */
	public void fwssnav() {
	    valo.eval(£Uib.£uibds.£uibd1);
	    £Jax.attributePairs.£jaxatp.eval(£Jax.p_rxatp(valo, null));
	    £K11.nameValueList.£k11s_nm.eval(£Jax.attributePairs.£jaxatp_a);
	    £K11.nameValueList.£k11s_va.eval(£Jax.attributePairs.£jaxatp_v);
	    £K11.£k11di.£k11i_fu.eval("SND");
	    £K11.£k11di.£k11i_me.eval("OUT");
	    £K11.£k11di.£k11i_sb.eval(£Uib.£uibds.£uibk1);
	    £K11.£k11();
	    // The message is shown before indicator 35 is tested, so the user sees why the step
	    // stopped.
	    msgerrk11();
	    if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
	        return;
	    }
	    // The key returned by SND is the input for the GRI/SCH search.
	    £K11.£k11di.£k11i_ky.eval(£K11.£k11do.£k11o_ky);
	    £K11.£k11di.£k11i_fu.eval("GRI");
	    £K11.£k11di.£k11i_me.eval("SCH");
	    £K11.£k11di.£k11i_sb.eval(£Uib.£uibds.£uibk1);
	    £K11.£k11();
	    msgerrk11();
	    if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
	        return;
	    }
	    £Jax.£jaxswk.eval(£K11.£k11go);
	    £Jax.£jax_agri();
	    £Jax.£jax_arig_i();
	    £K11.£k11di.£k11i_fu.eval("RIG");
	    £K11.£k11di.£k11i_me.eval("POS");
	    £K11.£k11di.£k11i_sb.eval(£Uib.£uibds.£uibk1);
	    £K11.£k11();
	    msgerrk11();
	    // nrig counts every LET call, including the failing one, so the message names that row. If
	    // the third read fails, the message reads "<txt(1)> 3: <text>".
	    nrig.clear();
	    if (qRPJ.qIN.get(35).ne(RPJProgramSupport.Specials.ON)) {
	        navigationCounter.eval(1);
	        while (qRPJ.qRunnable()) {
	            £K11.£k11di.£k11i_fu.eval("RIG");
	            £K11.£k11di.£k11i_me.eval("LET");
	            // Row reads use subject "ES.S00.B00", while positioning at line 163 uses £uibk1.
	            £K11.£k11di.£k11i_sb.eval("ES.S00.B00");
	            £K11.£k11();
	            nrig.eval(nrig.l() + 1L);
	            if (£K11.£k11do.£k11o_ms.ne("") || £K11.£k11do.£k11o_tx.ne("")) {
	                if (£K11.£k11do.£k11o_ms.ne("")) {
	                    £Dms.£dmsaz.eval("7");
	                    £Dms.£dmsme.eval(£K11.£k11do.£k11o_ms);
	                    £Dms.£dmsfi.eval(£K11.£k11do.£k11o_fi);
	                    £Dms.£dmsva.eval(£K11.£k11do.£k11o_tx);
	                    £Dms.£dmsg();
	                } else {
	                    £Dms.£dmste.eval(£K11.£k11do.£k11o_tx);
	                }
	                £Jax.£jaxdsmsg.£jaxmliv.eval("50");
	                £Jax.£jaxdsmsg.£jaxmtxt.eval(
	                        txt.get(1).qTrim().s() + " " + qRPJ.qEditc(nrig, "K").qTrim().s() + ": "
	                                + £Dms.£dmste.qTrim().s());
	                £Jax.£jax_bmes();
	            }
	            if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
	                break;
	            }
	            £Jax.£jaxdsgen.£jaxcp.eval(£K11.£k11so);
	            £Jax.£jax_arig();
	            navigationCounter.plus(1);
	        }
	    }
	    // The early returns at lines 147 and 156 come before £jax_arig_i, so every £jax_arig_i is
	    // matched by this call, even when POS failed.
	    £Jax.£jax_arig_f();
	}

	/**
	 * Same K11 sequence as fwssnav, but each row is split on "|" and rebuilt with a code looked up
	 * from its hash column.
	 */
	public void fwssmim() {
	    // Both lists are cleared, so SND sends no name/value pairs, and the subject is the fixed
	    // "RE.S00.B00".
	    £K11.nameValueList.£k11s_nm.clear();
	    £K11.nameValueList.£k11s_va.clear();
	    £K11.£k11di.£k11i_fu.eval("SND");
	    £K11.£k11di.£k11i_me.eval("OUT");
	    £K11.£k11di.£k11i_sb.eval("RE.S00.B00");
	    £K11.£k11();
	    msgerrk11();
	    if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
	        return;
	    }
	    £K11.£k11di.£k11i_ky.eval(£K11.£k11do.£k11o_ky);
	    £K11.£k11di.£k11i_fu.eval("GRI");
	    £K11.£k11di.£k11i_me.eval("SCH");
	    £K11.£k11di.£k11i_sb.eval(£Uib.£uibds.£uibk1);
	    £K11.£k11();
	    msgerrk11();
	    if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
	        return;
	    }
	    £Jax.setupData.£jaxsw2.eval(£K11.£k11go);
	    // Column positions looked up by header key, with a fixed default when the key is missing
	    £h.eval(1);
	    // The index must be 1 before each lookup because it is also the starting element. On a
	    // miss (indicator 50 OFF), the fixed default position is used: hash 14, NWLMSGR 2, title
	    // 10, delivery_d 13, NWLSNDR 17.
	    £Jax.setupData.£jaxsw2key.qLookup(qRPJ.qBox("hash      "), £h, qRPJ.qIN.get(50));
	    if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
	        £h.eval(14);
	    }
	    £n.eval(1);
	    £Jax.setupData.£jaxsw2key.qLookup(qRPJ.qBox("NWLMSGR   "), £n, qRPJ.qIN.get(50));
	    if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
	        £n.eval(2);
	    }
	    £t.eval(1);
	    £Jax.setupData.£jaxsw2key.qLookup(qRPJ.qBox("title     "), £t, qRPJ.qIN.get(50));
	    if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
	        £t.eval(10);
	    }
	    £i.eval(1);
	    £Jax.setupData.£jaxsw2key.qLookup(qRPJ.qBox("delivery_d"), £i, qRPJ.qIN.get(50));
	    if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
	        £i.eval(13);
	    }
	    £m.eval(1);
	    £Jax.setupData.£jaxsw2key.qLookup(qRPJ.qBox("NWLSNDR   "), £m, qRPJ.qIN.get(50));
	    if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
	        £m.eval(17);
	    }
	    £Jax.£jaxswk.eval(swkmim);
	    £Jax.£jax_agri();
	    £Jax.£jax_arig_i();
	    £K11.£k11di.£k11i_fu.eval("RIG");
	    £K11.£k11di.£k11i_me.eval("POS");
	    £K11.£k11di.£k11i_sb.eval(£Uib.£uibds.£uibk1);
	    £K11.£k11();
	    msgerrk11();
	    nrig.clear();
	    if (qRPJ.qIN.get(35).ne(RPJProgramSupport.Specials.ON)) {
	        mimCounter.eval(1);
	        while (qRPJ.qRunnable()) {
	            £K11.£k11di.£k11i_fu.eval("RIG");
	            £K11.£k11di.£k11i_me.eval("LET");
	            £K11.£k11di.£k11i_sb.eval("ES.S00.B00");
	            £K11.£k11();
	            nrig.eval(nrig.l() + 1L);
	            if (£K11.£k11do.£k11o_ms.ne("") || £K11.£k11do.£k11o_tx.ne("")) {
	                if (£K11.£k11do.£k11o_ms.ne("")) {
	                    £Dms.£dmsaz.eval("7");
	                    £Dms.£dmsme.eval(£K11.£k11do.£k11o_ms);
	                    £Dms.£dmsfi.eval(£K11.£k11do.£k11o_fi);
	                    £Dms.£dmsva.eval(£K11.£k11do.£k11o_tx);
	                    £Dms.£dmsg();
	                } else {
	                    £Dms.£dmste.eval(£K11.£k11do.£k11o_tx);
	                }
	                £Jax.£jaxdsmsg.£jaxmliv.eval("50");
	                £Jax.£jaxdsmsg.£jaxmtxt.eval(
	                        txt.get(1).qTrim().s() + " " + qRPJ.qEditc(nrig, "K").qTrim().s() + ": "
	                                + £Dms.£dmste.qTrim().s());
	                £Jax.£jax_bmes();
	            }
	            if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
	                break;
	            }
	            // Splits the returned row on "|"
	            £G43.£g43fu.eval("SCO");
	            £G43.£g43me.eval("ELA");
	            £G43.£g43cs.eval("|");
	            £G43.£g43nc.eval(0);
	            £G43.£g43rc.eval(£K11.£k11so);
	            £G43.£g43();
	            // p£cd01 is blanked first, so a row whose hash finds no match starts its output
	            // line with an empty field. The second read (0F) runs only if the first (2L)
	            // succeeded, and it takes the key the first one returned.
	            £C£f.c£eso0.p£cd01.eval("");
	            £C£f.£c£ffu.eval("CHA");
	            £C£f.£c£fme.eval("2L");
	            £C£f.c£eso0.p£tprc.eval("£R2");
	            £C£f.c£eso0.p£nump.eval("R2B");
	            £C£f.c£eso0.p£cdva.eval(£G43.£43a.get(£h).qTrim());
	            £C£f.£c£fds.£c£fnk.eval(3);
	            £C£f.£c£f();
	            if (!qRPJ.qIN.get(35).b()) {
	                £C£f.c£eso0.clear();
	                £C£f.£c£fme.eval("0F");
	                £C£f.c£eso0.p£tprc.eval("£R2");
	                £C£f.c£eso0.p£nump.eval("R2B");
	                £C£f.£c£fds.£c£fri.eval(£C£f.£c£fds.£c£fro);
	                £C£f.£c£f();
	                if (!qRPJ.qIN.get(35).b()) {
	                    ççidoj.eval(£C£f.c£eso0.p£cd01);
	                }
	            }
	            // Output columns are, in this fixed order: code, NWLMSGR, title, delivery_d,
	            // NWLSNDR, hash.
	            £Jax.£jaxdsgen.£jaxcp.eval(
	                    £C£f.c£eso0.p£cd01.qTrim().s() + "|"
	                    + £G43.£43a.get(£n).qTrim().s() + "|"
	                    + £G43.£43a.get(£t).qTrim().s() + "|"
	                    + £G43.£43a.get(£i).qTrim().s() + "|"
	                    + £G43.£43a.get(£m).qTrim().s() + "|"
	                    + £G43.£43a.get(£h).qTrim().s());
	            £Jax.£jax_arig();
	            mimCounter.plus(1);
	        }
	    }
	    £Jax.£jax_arig_f();
	}

	/**
	 * Stores the Hash( value of £uibd1 in the R2B parameter for key £uibk1 plus "00", writing or
	 * updating as needed.
	 */
	public void fwssimp() {
	    £C£f.c£eso0.clear();
	    £C£f.£c£ffu.eval("CHA");
	    £C£f.£c£fme.eval("6L");
	    £C£f.c£eso0.p£tprc.eval("£R2");
	    £C£f.c£eso0.p£nump.eval("R2B");
	    £C£f.c£eso0.p£cd01.eval(£Uib.£uibds.£uibk1);
	    £C£f.c£eso0.p£cd02.eval("00");
	    £C£f.£c£fds.£c£fnk.eval(8);
	    £C£f.£c£f();
	    // Writes a new record when none was found, otherwise updates the existing one
	    if (qRPJ.qIN.get(35).b() || £C£f.£c£fms.eq("FINE")) {
	        £C£f.c£eso0.p£tp01.eval("CM£R2");
	        £C£f.c£eso0.p£tp02.eval("**");
	        £C£f.£c£ffu.eval("WRI");
	        £C£f.£c£fme.eval("");
	    } else {
	        £C£f.£c£ffu.eval("UPD");
	        £C£f.£c£fme.eval("LRR");
	    }
	    £C£f.c£eso0.p£cdva.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "Hash(", " ", null, null));
	    £C£f.£c£f();
	    // £uibd1 is replaced only after the write, so both p_rxatt calls read the same original
	    // text. If the call returns "abc", £uibd1 becomes "Hash(abc)".
	    £Uib.£uibds.£uibd1.eval("Hash(" + £Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "Hash(", " ", null, null).s() + ")");
	}

	public void wssvar() {
	    valo.eval(£Uib.£uibds.£uibd1);
	    £Jax.attributePairs.£jaxatp.eval(£Jax.p_rxatp(valo, null));
	    £K11.nameValueList.£k11s_nm.eval(£Jax.attributePairs.£jaxatp_a);
	    £K11.nameValueList.£k11s_va.eval(£Jax.attributePairs.£jaxatp_v);
	    // Number of filled names: position of the first blank one, less one
	    v.eval(£K11.nameValueList.£k11s_nm.qLookup(" "));
	    if (v.gt(0)) {
	        v.eval(v.i() - 1);
	    }
	}

	/**
	 * Turns K11 output into a level-50 message. A message id is resolved through £Dms into £dmste;
	 * otherwise the raw text is used. It does nothing when both are blank and leaves indicator 35
	 * to the caller.
	 */
	public void msgerrk11() {
	    if (£K11.£k11do.£k11o_ms.ne("") || £K11.£k11do.£k11o_tx.ne("")) {
	        if (£K11.£k11do.£k11o_ms.ne("")) {
	            £Dms.£dmsaz.eval("7");
	            £Dms.£dmsme.eval(£K11.£k11do.£k11o_ms);
	            £Dms.£dmsfi.eval(£K11.£k11do.£k11o_fi);
	            £Dms.£dmsva.eval(£K11.£k11do.£k11o_tx);
	            £Dms.£dmsg();
	        } else {
	            £Dms.£dmste.eval(£K11.£k11do.£k11o_tx);
	        }
	        £Jax.£jaxdsmsg.£jaxmliv.eval("50");
	        £Jax.£jaxdsmsg.£jaxmtxt.eval(£Dms.£dmste.qTrim());
	        £Jax.£jax_bmes();
	    }
	}

}
