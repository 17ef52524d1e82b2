package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G06;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO05D")
public class V5DO05D extends RPJProgram {
	@Inject private RPJProgramSupport qRPJ;
	@Inject private ua3DMS £Dms;
	@Inject private ua3FUN £Fun;
	@Inject private ua3G06 £G06;
	@Inject private ua3KEY £Key;
	@Inject private ua3OAV £Oav;
	@Inject private ua3IDR £Idr;
	@Inject private ua3IDO £Ido_;

	@DataDef(length=1366)
	private QCharacter savrec;

	@DataDef(dimension=400, length=35)	
	private QArray<QCharacter> wa;

	@DataDef(dimension=400, precision=30, scale=9, packed=true)	
	private QArray<QDecimal> wn;
	@DataDef(precision=9, packed=true)	
	private QDecimal $nrr01;
	@DataDef(precision=9, packed=true)	
	private QDecimal tnrr01;

	// =================== EXTERNAL DATA DEFS
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	@DataDef(qualified=true)
	private V5RDOC0F v5rcpy;
	@DataDef(length=7)	
	private QCharacter $idrms_predel;
	@DataDef(length=10)	
	private QCharacter $idrfi_predel;
	@DataDef(length=10)	
	private QCharacter £mu_v5do05d_goto;
	@DataDef(length=3)	
	private QCharacter ççtdoc;
	@DataDef(length=10)	
	private QCharacter ççndoc;
	@DataDef(precision=4, packed=true)	
	private QDecimal ççnrig;
	@DataDef(length=1)	
	private QCharacter $$v5do;
	@DataDef(length=1)	
	private QCharacter xxfl01;
	@DataDef(length=1)	
	private QCharacter ttfl01;
	@DataDef(length=1)	
	private QCharacter xxlive;
	@DataDef(length=5)	
	private QCharacter aaa005;
	@DataDef(length=45)	
	private QCharacter çfunva;
	@DataDef(precision=3, packed=true)	
	private QDecimal ii;
	@DataDef(precision=3, packed=true)	
	private QDecimal jj;

public void aggior() {
    xxfl01.clear();
    ttfl01.clear();
    xxlive.clear();
    f_cha();
    ((QIndicator)qRPJ.qIN.get(52)).eval((QIndicator)qRPJ.qIN.get(35));
    if (!((QIndicator)qRPJ.qIN.get(52)).b()) if (((QIndicator)qRPJ.qIN.get(12)).b()) {
        scoaut();
        if (((QIndicator)qRPJ.qIN.get(60)).eq(RPJProgramSupport.Specials.ON)) {
            £mu_v5do05d_goto.eval("S2MAIN");
            return;
        }
        £Idr.£idrfu.eval("LANFLU");
        £Idr.£idrme.eval("PREMOD");
        r_idr();
        ((QIndicator)qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.OFF);
        // Same pattern as before delete: NONCANC blocks, BAS1166 needs an F6 confirmation, and any
        // other message blocks with an info message.
        if (£Idr.£idrms.ne("")) if (£Idr.£idrms.eq("NONCANC")) ((QIndicator)qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.ON); else if (£Idr.£idrms.eq("BAS1166")) {
            £Dms.£dmsaz.movel("1", true);
            £Dms.£dmsme.movel(£Idr.£idrms, true);
            £Dms.£dmsfi.movel(£Idr.£idrfi, true);
            £Dms.£dmsti.movel("CONF", true);
            £Dms.£dmsg();
            if (£Dms.£dmsrc.ne("F06")) ((QIndicator)qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.ON);
        } else {
//ERR
            £Dms.£dmsaz.movel("1", true);
            £Dms.£dmsme.movel(£Idr.£idrms, true);
            £Dms.£dmsfi.movel(£Idr.£idrfi, true);
            £Dms.£dmsti.movel("INFO", true);
            £Dms.£dmsg();
            ((QIndicator)qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.ON);
        }
        if (((QIndicator)qRPJ.qIN.get(60)).eq(RPJProgramSupport.Specials.ON)) {
            £mu_v5do05d_goto.eval("S2MAIN");
            return;
        }
    }
    // A new row has no relative record number yet, so zero is passed on to G06.
    if (((QIndicator)qRPJ.qIN.get(52)).eq(RPJProgramSupport.Specials.ON)) $nrr01.eval(RPJProgramSupport.Specials.ZEROS);
    if (((QIndicator)qRPJ.qIN.get(52)).eq(RPJProgramSupport.Specials.OFF)) f_chalck();
    if (((QIndicator)qRPJ.qIN.get(14)).eq(RPJProgramSupport.Specials.OFF)) mor();
    if (!((QIndicator)qRPJ.qIN.get(52)).b()) if (!((QIndicator)qRPJ.qIN.get(14)).b()) if (!((QIndicator)qRPJ.qIN.get(15)).b()) {
        £Idr.£idrfu.eval("UPD");
        £Idr.£idrme.eval("");
        r_idr();
    }
    £Oav.£oavfu.eval("CLO");
    £Oav.£oavme.eval("ALL");
    £Oav.£oav();
    if (!((QIndicator)qRPJ.qIN.get(52)).b()) if (!((QIndicator)qRPJ.qIN.get(14)).b()) if (!((QIndicator)qRPJ.qIN.get(15)).b()) {
        // xxlive holds the link state read in scoaut; vercol is skipped when that state was
        // already 2.
        if ((v5rdoc.rçlive.eq("2") || v5rdoc.rçlive.eq("8")) && xxlive.ne("2")) vercol();
        colaut();
    }
    if (!((QIndicator)qRPJ.qIN.get(52)).b()) if (((QIndicator)qRPJ.qIN.get(14)).b()) {
//Unlock record
        f_ulk();
// Verifica se documento e' in fase di eliminazione
        £Idr.£idrfu.eval("LANFLU");
        £Idr.£idrme.eval("PREDEL");
        r_idr();
        // The PREDEL result is saved because £idrms is read again after f_chalck and compared with
        // CONT.
        $idrms_predel.eval(£Idr.£idrms);
        $idrfi_predel.eval(£Idr.£idrfi);
//record unlocked da rimettere in modifica
//Lock record
        f_chalck();
        // If PREDEL returned no message, deletion still needs £idrms to read CONT after the
        // re-lock; otherwise BAS1190 is forced and the delete is blocked.
        if ($idrms_predel.eq(RPJProgramSupport.Specials.BLANKS) && £Idr.£idrms.ne("CONT")) {
            $idrms_predel.eval("BAS1190");
            $idrfi_predel.eval("MSGBA");
        }
        ((QIndicator)qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.OFF);
        // NONCANC blocks silently, BAS1018 asks for confirmation and goes on only on F6, and any
        // other message is shown as info and blocks DEL.
        if ($idrms_predel.ne("")) if ($idrms_predel.eq("NONCANC")) ((QIndicator)qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.ON); else if ($idrms_predel.eq("BAS1018")) {
            £Dms.£dmsaz.movel("1", true);
            £Dms.£dmsme.eval($idrms_predel);
            £Dms.£dmsfi.eval($idrfi_predel);
            £Dms.£dmsti.movel("CONF", true);
            £Dms.£dmsg();
            if (£Dms.£dmsrc.ne("F06")) ((QIndicator)qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.ON);
        } else {
//ERR
            £Dms.£dmsaz.movel("1", true);
            £Dms.£dmsme.eval($idrms_predel);
            £Dms.£dmsfi.eval($idrfi_predel);
            £Dms.£dmsti.movel("INFO", true);
            £Dms.£dmsg();
            ((QIndicator)qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.ON);
        }
        if (!((QIndicator)qRPJ.qIN.get(60)).b()) {
            £Idr.£idrfu.eval("DEL");
            £Idr.£idrme.eval("");
            r_idr();
        }
    }
// ================ Write IDR
    if (((QIndicator)qRPJ.qIN.get(52)).b()) if (!((QIndicator)qRPJ.qIN.get(14)).b()) if (!((QIndicator)qRPJ.qIN.get(15)).b()) {
        £Idr.£idrfu.eval("WRI");
        if (((QIndicator)qRPJ.qIN.get(13)).b()) {
// Duplicazione riga
            £Idr.£idrme.eval("COP");
            £Idr.£idrnd.eval(v5rcpy.rçndoc);
            // The copied line number is passed as text edited with code X.
            £Idr.£idrnr.eval(qRPJ.qEditc(v5rcpy.rçnrig, "X"));
        } else {
            £Idr.£idrme.eval("");
            £Idr.£idrnd.clear();
            £Idr.£idrnr.clear();
        }
        r_idr();
        ((QIndicator)qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.OFF);
        if (!((QIndicator)qRPJ.qIN.get(60)).b()) {
            vercol();
            colaut();
        }
    }
    if (!((QIndicator)qRPJ.qIN.get(60)).b()) {
        £mu_v5do05d_goto.clear();
        funtra();
        // A goto set by funtra ends the routine before the body handling.
        if (£mu_v5do05d_goto.ne(RPJProgramSupport.Specials.BLANK)) return;
    }
// Gestione corpo
    if (((QIndicator)qRPJ.qIN.get(13)).eq(RPJProgramSupport.Specials.ON)) gescco();
}
public void scoaut() {
// Reset per lo *IN60
    ((QIndicator)qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.OFF);
    xxlive.movel(v5rdoc.rçlive, true);
    if ($$v5do.ne(" ") && (v5rdoc.rçfl01.eq("1") || v5rdoc.rçfl08.eq("1"))) {
        ctrcol();
        // A blank £funms after ctrcol means the closing check passed.
        if (£Fun.£funms.eq(" ")) {
            f_ulk();
            £Fun.£funpg.movel("V5SCO0A", true);
            // wa 5 equal to 9 selects function SCN instead of SCO.
            if (((QCharacter)wa.get(5)).eq("9")) £Fun.£funfu.movel("SCN", true); else £Fun.£funfu.movel("SCO", true);
            £Fun.£funme.clear();
            £Fun.£funms.clear();
            £Fun.£funfi.clear();
            £Fun.£funcm.clear();
            £Fun.£fund1.clear();
            £Fun.£fund1.£funt1.movel("DR");
            £Fun.£fund1.£funp1.movel(v5rdoc.rçtdoc);
            £Fun.£fund1.£funk1.movel(v5rdoc.rçndoc, true);
            aaa005.movel(v5rdoc.rçnrig, true);
            // The key takes the document number left-aligned, and the line number, moved through
            // five characters, right-aligned at its end.
            £Fun.£fund1.£funk1.move(aaa005);
            £Fun.£fund2.clear();
            £Fun.£fun02();
            if (£Fun.£funms.eq(" ")) {
                f_cha();
                ((QCharacter)wa.get(50)).movel(v5rdoc.rçfl01, true);
                ((QCharacter)wa.get(57)).movel(v5rdoc.rçfl08, true);
                ((QDecimal)wn.get(49)).eval(v5rdoc.rçnure);
                // A 9 already in wa 58 is kept, together with wa 72.
                if (((QCharacter)wa.get(58)).ne("9")) {
                    ((QCharacter)wa.get(58)).movel(v5rdoc.rçfl09, true);
                    ((QCharacter)wa.get(72)).movel(v5rdoc.rçlott, true);
                }
// Segnala che è pronto per la chiusura
                xxfl01.movel("1", true);
            } else {
                ((QIndicator)qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.ON);
                £Dms.£dmsaz.movel("1", true);
                £Dms.£dmsti.movel("INFO", true);
                £Dms.£dmsme.movel(£Fun.£funms, true);
                £Dms.£dmsfi.movel(£Fun.£funfi, true);
                £Dms.£dmsg();
            }
        } else {
// Messaggio di informazione
            ((QIndicator)qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.ON);
            £Dms.£dmsaz.movel("1", true);
            £Dms.£dmsti.movel("INFO", true);
            £Dms.£dmsme.movel(£Fun.£funms, true);
            £Dms.£dmsfi.movel(£Fun.£funfi, true);
            £Dms.£dmsva.movel(çfunva, true);
            £Dms.£dmsg();
        }
    }
}
public void ctrcol() {
// Salvo il record
    savrec.movel(v5rdoc, true);
    mor();
//Azzero i flag di riga
    v5rdoc.rçfl01.clear();
    v5rdoc.rçfl08.clear();
    v5rdoc.rçfl09.clear();
//Ricerco il T0
    £Ido_.£idofu.eval("CHA");
    £Ido_.£idome.eval("0L");
    cha_t();
    tnrr01.eval(£Ido_.£idoro);
    ttfl01.movel(v5tdoc.tçfl01, true);
    v5tdoc.tçfl01.clear();
    £Fun.£fund1.clear();
    £Fun.£fund2.clear();
    £Fun.£fund1.£funt1.movel("DR");
    £Fun.£fund1.£funp1.movel(v5rdoc.rçtdoc);
    £Fun.£fund1.£funk1.movel(v5rdoc.rçndoc, true);
    aaa005.movel(v5rdoc.rçnrig, true);
    £Fun.£fund1.£funk1.move(aaa005);
    £Fun.£funfu.eval("CTR");
    £Fun.£funme.eval("RCO");
    £Fun.£funms.eval(RPJProgramSupport.Specials.BLANKS);
    £Fun.£funfi.eval(RPJProgramSupport.Specials.BLANKS);
    çfunva.eval(RPJProgramSupport.Specials.BLANKS);
    qRPJ.qCall("V5GM01B", new QData[]{£Fun.£funpg, £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm, £Fun.£fund1, £Fun.£fund2, çfunva, v5tdoc, v5rdoc});
//Ripristino da savrec
    v5rdoc.movel(savrec, true);
}
public void cpyaut() {
    // A row with flag 01 set to 1 cannot be copied; the message carries txt 10, and the flow goes
    // to G9MAIN.
    if ($$v5do.ne(" ")) if (v5rdoc.rçfl01.eq("1")) {
        £Dms.£dmsaz.movel("1", true);
        £Dms.£dmsti.movel("INFO", true);
        £Dms.£dmsme.movel("V5C0020", true);
        £Dms.£dmsfi.movel("MSGV5", true);
        £Dms.£dmsva.movel((QBufferedElement)txt.get(10), true);
        £Dms.£dmsg();
        £mu_v5do05d_goto.eval("G9MAIN");
        return;
    }
}
public void colaut() {
    // Closing needs an active header link (2 or 8), plus either a passed check, a row link state
    // other than 2 or blank, or header flag 23 with row flag 45 not 9.
    if ($$v5do.ne(" ") && (xxfl01.eq("1") || xxlive.ne("2") && xxlive.ne("") || v5rdoc.rçfl45.ne("9") && v5tdoc.tçfl23.eq("1")) && (v5tdoc.tçlive.eq("2") || v5tdoc.tçlive.eq("8"))) {
// Aggiorno le righe RDOC se l'aggancio è attivo
        if (v5rdoc.rçlive.eq("2") || v5rdoc.rçlive.eq("8")) {
            ççtdoc.eval(v5rdoc.rçtdoc);
            ççndoc.eval(v5rdoc.rçndoc);
            ççnrig.eval(v5rdoc.rçnrig);
            qRPJ.qCall("V5GM01A", new QData[]{ççtdoc, ççndoc, ççnrig}, (QIndicator)qRPJ.qIN.get(60));
        }
        // ttfl01 holds the header flag as it was before the check cleared it; the header is
        // re-locked by tnrr01 and set back to 1 only if it is found.
        if (ttfl01.eq("1")) {
            £Ido_.£idofu.eval("CHALCK");
            £Ido_.£idome.eval("0F");
            £Ido_.£idori.eval(tnrr01);
            cha_t();
            if (!((QIndicator)qRPJ.qIN.get(35)).b()) {
                v5tdoc.tçfl01.movel("1", true);
                £Ido_.£idofu.eval("UPD");
                £Ido_.£idome.eval("");
                r_ido();
                £Ido_.£idofu.eval("LANFLU");
                £Ido_.£idome.eval("COL");
                r_ido();
            }
        }
    }
}
public void vercol() {
/*
* ================ Funzione X verificare se puo' essere fatta la chiusura
*/
    if ($$v5do.eq(" ")) return;
//Ricerco il T0
    xxfl01.clear();
    ttfl01.clear();
    £Ido_.£idofu.eval("CHA");
    £Ido_.£idome.eval("0L");
    cha_t();
    tnrr01.eval(£Ido_.£idoro);
    // A header flag that is blank or 9 needs no check, and ttfl01 stays blank so colaut leaves the
    // header alone.
    if (v5tdoc.tçfl01.eq("") || v5tdoc.tçfl01.eq("9")) return;
    ttfl01.movel(v5tdoc.tçfl01, true);
    v5tdoc.tçfl01.clear();
    £Fun.£fund1.clear();
    £Fun.£fund2.clear();
    £Fun.£fund1.£funt1.movel("DR");
    £Fun.£fund1.£funp1.movel(v5rdoc.rçtdoc);
    £Fun.£fund1.£funk1.movel(v5rdoc.rçndoc, true);
    aaa005.movel(v5rdoc.rçnrig, true);
    £Fun.£fund1.£funk1.move(aaa005);
    £Fun.£funfu.eval("CTR");
    £Fun.£funme.eval("RCO");
    £Fun.£funms.eval(RPJProgramSupport.Specials.BLANKS);
    £Fun.£funfi.eval(RPJProgramSupport.Specials.BLANKS);
    çfunva.eval(RPJProgramSupport.Specials.BLANKS);
    qRPJ.qCall("V5GM01B", new QData[]{£Fun.£funpg, £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm, £Fun.£fund1, £Fun.£fund2, çfunva, v5tdoc, v5rdoc});
    if (£Fun.£funms.eq("")) {
//           Setto il segnalatore per il txt
        xxfl01.movel("1", true);
//           Rileggo il record già in modifica
        £Ido_.£idofu.eval("CHALCK");
        £Ido_.£idome.eval("0F");
        £Ido_.£idori.eval(tnrr01);
        cha_t();
        if (!((QIndicator)qRPJ.qIN.get(35)).b()) {
            v5tdoc.tçfl01.clear();
            // The header flag 09 is reset when this row no longer carries flag 09.
            if (v5tdoc.tçfl09.eq("1") && v5rdoc.rçfl09.eq("")) v5tdoc.tçfl09.eval("");
            £Ido_.£idofu.eval("UPD");
            £Ido_.£idome.eval("");
            r_ido();
        }
    }
// Messaggio di informazione
    if (£Fun.£funms.ne("")) {
        £Dms.£dmsaz.movel("1", true);
        £Dms.£dmsti.movel("INFO", true);
        £Dms.£dmsme.movel(£Fun.£funms, true);
        £Dms.£dmsfi.movel(£Fun.£funfi, true);
        £Dms.£dmsg();
    }
}
public void gesg06() {
// Richiama G06 e, con F6, aggiorna il buffer
    £G06.£g06fu.movel("GES", true);
    // IN15 opens G06 in INT mode, otherwise in MOD mode.
    if (((QIndicator)qRPJ.qIN.get(15)).eq(RPJProgramSupport.Specials.ON)) £G06.£g06me.movel("INT", true); else £G06.£g06me.movel("MOD", true);
    £G06.£g06ff.movel("V5RDOC0F", true);
//        Valore rrn da gestire
    £G06.£g06nr.eval($nrr01);
    £G06.£g06();
    // The G06 buffer is copied back into wa only when the user leaves G06 with F6.
    if (£G06.£g06cm.eq(£Key.£f06.byteValue())) {
        // The copy stops after 60 entries, or earlier once the program is no longer runnable.
        for (ii.eval(1); qRPJ.qRunnable() && ii.le(60);) {
            // Three blocks of 20 buffer entries land in separate ranges of wa: ii 1..20 goes to
            // 50..69, 21..40 to 127..146, and 41..60 to 188..207 (for example ii 25 goes to jj
            // 131).
            if (ii.le(20)) jj.eval(ii.qPlus(49)); else if (ii.le(40)) jj.eval(ii.qPlus(106)); else if (ii.le(60)) jj.eval(ii.qPlus(147));
            ((QCharacter)wa.get(jj)).movel((QBufferedElement)£G06.£06b.get(ii), true);
            ii.plus(1);
        }
    }
}

}
