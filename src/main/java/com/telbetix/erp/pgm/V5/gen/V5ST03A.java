/*
 * Lists the document headers of one document type, chosen by up to four selection codes and an
 * optional parametric filter, either as a screen list through the G18 module (moda "2") or as
 * printed rows on prt198 (moda "1"). _main runs imp0 to take the caller's work area and settings,
 * and imp1 to build the headings and read the V5D entry. It then runs elv5d, which reads the
 * headers and passes each match to scrrig to format and write one row and compute its totals, and
 * fin1, which waits for screen commands. The routines share gotoTarget: g18key, esenav and £g18sr
 * set it to S0MAIN or G9MAIN, each caller clears it before a nested call and returns as soon as it
 * is non-blank, and _main turns it into a jump. A jump to S0MAIN rebuilds the headings and the
 * list without repeating imp0, while G9MAIN runs fin0, which hands the work area back to the
 * caller.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Runs as a program called with the parameters listed in _params; the injected support objects and
 * modules below hold most of the state exchanged with the calls, and their fields are set before
 * each call and read after it.
 */
@Program(name="V5ST03A")
public class V5ST03A extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/**
	 * Supplies the indicator array (21 print, 22 screen, 35 not found or end of read, 37 call
	 * error), the overflow indicator, labels and jumps, and program calls.
	 */
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJPrintSupport qPRT;
	@Inject private RPJDisplaySupport qDSP;
	/**
	 * Supplies the program status read here: £pdspr is tested above 0 to see whether parameters
	 * were passed, and £pdsnp is moved into cmeto and £g18am.
	 */
	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3G37 g37Module;
	@Inject private ua3FUN functionModule;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3G18 g18Module;
	@Inject private ua3ATR atrModule;
	@Inject private ua3V5Q v5qModule;
	@Inject private ua3V5 v5Module;
	@Inject private ua3V5V v5vModule;
	@Inject private ua3Aua3B aModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3IDO idoModule;
	@Inject private ua3IFCON ifconModule;
	@Inject private ua3IDR idrModule;
	@Inject private ua3RITES ritesModule;
	@Inject private ua3DA8 da8Module;

	/**
	 * Opened by imp0 only in print mode, and only once thanks to opnprt; headings and rows go out
	 * through qExcept TEST and RIGA.
	 */
	@FileDef(userOpen=true)
	protected QPrint<PRT198> prt198;

	/**
	 * Passed as the object code in each of the four translation requests of £iniztr.
	 */
	@DataDef(length = 10, value = "V5ST03A   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	/**
	 * Last entry parameter, handled as one 4000-byte block: elv5d loads the current header into it
	 * for the V5TDOC0F_P filter call, and esenav overwrites it with outputFields before the
	 * program ends.
	 */
	@DataDef(length = 4000)
	private DSRECO dsreco;
	/**
	 * Only the first two entries are filled, by esenav; movea with padding copies all 100 entries
	 * of 15 characters, 1500 bytes, into dsreco and pads the remainder.
	 */
	@DataDef(dimension = 100, length = 15)
	private QArray<QCharacter> outputFields;
	@DataDef(dimension = 20, length = 100, values = {" ** GESTIONE FORZATURE STATO **","Num.Doc.",
			"Data",
			"St",
			"M.Doc.",
			"Desc.Mod.",
			"Rif.Est.",
			"M.Pag.",
			"Desc.Pag.",
			"C.Des.",
			"Desc.Dest."})
	private QArray<QCharacter> txt;
	/**
	 * Option table: each entry holds the 2-character option code in positions 1 to 2 and, for
	 * navigating options, program, function and method at positions 40, 50 and 60, which esenav
	 * reads. It is refilled by V5N000N in £inizi and handed to G18 in imp1.
	 */
	@DataDef(dimension = 50, length = 80, values = {"! =V5ST03A","02=Modifica testata              TAES  V5DO15X   DE        02","05=Visualizza testata            TAES  V5DO15X   DE        05","11=Gestione stati                TASC"})
	private QArray<QCharacter> azi;
	/**
	 * Function key legends handed to G18 through £18k in imp1; the keys actually acted on are the
	 * ones tested in g18key.
	 */
	@DataDef(dimension = 24, length = 80, values = {"F06=Nav.Guida","F13=Parzializz.","F14=Guida","F17=Impostazioni","F23=Nav.Funzioni"})
	private QArray<QCharacter> key;
	@DataDef(dimension = 20, length = 80, values = {"01 Scans. Testate/Righe + No calcoli","02 Scans. Testate/Righe + No calcoli + att.spe/accant.","03 Scans. Testate/Righe + V5Q/V5V","04 Scans. Testate/Righe + V5Q/V5V + att.spe/accant.","05 Scans. Testate       + V5G37_DO con PUN=21,22,23","06 Scans. Testate       + £G37 con PUN=21,22,23","07 Scans. Testate       + £G37 standard"})
	private QArray<QCharacter> tst;
	@DataDef(dimension = 5, length = 100, values = {">>","  >>>"})
	private QArray<QCharacter> tot;
	@DataDef(dimension = 300, length = 150)
	private QArray<QCharacter> ttab;
	@DataDef(length = 15)
	private QCharacter aaaa15;
	/**
	 * The four $PADO areas carry the parametric filter: gepa lets V5DO01P fill them, and elv5d
	 * passes them unchanged to V5TDOC0F_P for every header while prza is "1".
	 */
	@DataDef(length = 256)
	private $PADO1 pado1;
	@DataDef(length = 256)
	private $PADO2 pado2;
	@DataDef(length = 256)
	private $PADO3 pado3;
	@DataDef(length = 256)
	private $PADO4 pado4;
	/**
	 * Receives the V5D table entry of cdog, read in imp1 and again in elv5d when a client code is
	 * given.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dStruct;
	private Bua3W$DS bWorkFlags;
	/**
	 * Copied from £funw2 in imp0 and back in fin0 when parameters were passed; the fields overlaid
	 * from position 1 to 400 below therefore arrive from and return to the caller with it.
	 */
	@DataDef(length = 400)
	@Overlay(position = 1)
	private QCharacter fuw2;
	@DataDef(length = 2)
	@Overlay(position = 1)
	private QCharacter ambi;
	@DataDef(length = 2)
	@Overlay(position = 3)
	private QCharacter funz;
	@DataDef(length = 2)
	@Overlay(position = 5)
	private QCharacter meto;
	/**
	 * Positions 1 to 2 are the object type and 3 to 12 its parameter, split apart for the decode
	 * in imp1; geim passes all 12 characters as kmeim.
	 */
	@DataDef(length = 12)
	@Overlay(position = 7)
	private QCharacter tpog;
	@DataDef(length = 15)
	@Overlay(position = 19)
	private QCharacter cdog;
	@DataDef(length = 2)
	@Overlay(position = 34)
	private QCharacter pert;
	@DataDef(length = 2)
	@Overlay(position = 36)
	private QCharacter cond;
	/**
	 * Blank selects the extended layout with 128-character selection halves, and any other value
	 * the compact one with 75-character halves.
	 */
	@DataDef(length = 1)
	@Overlay(position = 38)
	private QCharacter sch1;
	@DataDef(length = 1)
	@Overlay(position = 39)
	private QCharacter moda;
	@DataDef(length = 2)
	@Overlay(position = 40)
	private QCharacter az51;
	@DataDef(length = 3)
	@Overlay(position = 42)
	private QCharacter dv51;
	@DataDef(length = 4)
	@Overlay(position = 45)
	private QCharacter es51;
	@DataDef(length = 2)
	@Overlay(position = 49)
	private QCharacter logi;
	@DataDef(length = 1)
	@Overlay(position = 51)
	private QCharacter strp;
	@DataDef(length = 2)
	@Overlay(position = 52)
	private QCharacter sana;
	@DataDef(length = 8)
	@Overlay(position = 54)
	private QCharacter trpc;
	/**
	 * Selection codes: entries 1 to 3 form the read key in elv5d and are rechecked against tçlive,
	 * tçstat and tçcdcl, while entry 4 is compared with tçcodf on every header.
	 */
	@DataDef(dimension = 10, length = 15)
	@Overlay(position = 101)
	private QArray<QCharacter> cod;
	/**
	 * Settings string; kimpo is loaded from it, and geim writes it back after the settings call.
	 */
	@DataDef(length = 150)
	@Overlay(position = 251)
	private QCharacter impo;
	@DataDef(length = 1)
	@Overlay(position = 401)
	private QCharacter prza;
	@DataDef(length = 500)
	@Overlay(position = 402)
	private QCharacter parm;
	/**
	 * Header record buffer: elv5d sets its key fields before positioning and each read refills it,
	 * so afterwards it holds the current header used by scrrig and the total routines.
	 */
	private V5TDOC0F v5tdoc;
	/**
	 * Row record buffer filled by the reads in imdo1_4 and copied field by field into the V5
	 * module areas.
	 */
	private V5RDOC0F v5rdoc;
	private BRENTI0F brenti;
	/**
	 * Record image for the exit program called in £g25; scrrig loads the current header into it,
	 * and G37 receives it as £g37rc.
	 */
	@DataDef(length = 1675)
	private QCharacter g25ds;
	/**
	 * Jump request shared by the routines: blank means carry on, "S0MAIN" restart, "G9MAIN" end.
	 * Each caller clears it, calls, and returns on non-blank, so a request made deep inside scrrig
	 * unwinds through elv5d to _main.
	 */
	@DataDef(length = 10)
	private QCharacter gotoTarget;
	@DataDef(length = 10)
	private QCharacter dmsrl;
	@DataDef(length = 10)
	private QCharacter dmspt;
	@DataDef(length = 10)
	private QCharacter cfunz;
	@DataDef(length = 10)
	private QCharacter cmeto;
	@DataDef(length = 198)
	private QCharacter s1198;
	@DataDef(length = 20)
	private QCharacter atrrid;
	@DataDef(length = 10)
	private QCharacter kfunz;
	@DataDef(length = 1)
	private QCharacter opnprt;
	@DataDef(length = 40)
	private QCharacter c18i01;
	@DataDef(length = 40)
	private QCharacter c18i02;
	@DataDef(length = 35)
	private QCharacter c51az;
	@DataDef(length = 70)
	private QCharacter c18i00;
	@DataDef(length = 2)
	private QCharacter ssv5a;
	@DataDef(length = 3)
	private QCharacter tipoe;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;
	@DataDef(length = 1)
	private QCharacter cfun35;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;
	@DataDef(length = 3)
	private QCharacter tdoc;
	@DataDef(length = 2)
	private QCharacter kcmd;
	@DataDef(length = 7)
	private QCharacter krtc;
	@DataDef(length = 1)
	private QCharacter in90;
	@DataDef(length = 2)
	private QCharacter vide;
	@DataDef(length = 8)
	private QCharacter risc;
	@DataDef(length = 25)
	private QCharacter dmdv;
	@DataDef(length = 1)
	private QCharacter xeseaz;
	/**
	 * Holds £fund1 while imp1 and £g18sr overwrite the function area for a call, so the caller's
	 * function data is restored afterwards.
	 */
	@DataDef(length = 512)
	private QCharacter savfun;
	@DataDef(precision = 5, packed = true)
	private QDecimal index;
	@DataDef(length = 10)
	private QCharacter kmeto;
	@DataDef(length = 10)
	private QCharacter kfuim;
	@DataDef(length = 10)
	private QCharacter kmeim;
	/**
	 * Two-field copy of the settings; with impo 150 long and kimpo 200, every copy from impo
	 * leaves positions 151 to 200 blank.
	 */
	@DataDef(length = 200)
	private K$IMPO kimpo;
	@DataDef(length = 1)
	private QCharacter kkey;
	@DataDef(length = 8)
	private QCharacter krisc;
	@DataDef(length = 25)
	private QCharacter kdmdv;
	@DataDef(length = 512)
	private QCharacter kstri;
	@DataDef(length = 10)
	private QCharacter cg37pg;
	@DataDef(length = 10)
	private QCharacter cfunfu;
	@DataDef(length = 10)
	private QCharacter cfunme;
	@DataDef(length = 10)
	private QCharacter cg37am;
	@DataDef(length = 7)
	private QCharacter g37ms;
	@DataDef(length = 10)
	private QCharacter g37fi;
	@DataDef(length = 2)
	private QCharacter g37cm;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter3;
	/**
	 * Per-row amounts computed in imdo02ca and added into £dv 21 and 22.
	 */
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal nn1156;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal nn2156;
	/**
	 * Call parameters of the exit program in £g25: g25pg is built there from g25fi and g25sc, the
	 * rest are set by imp1 and scrrig, and g25r1 and g25r2 return the two output lines.
	 */
	@DataDef(length = 10)
	private QCharacter g25pg;
	@DataDef(length = 10)
	private QCharacter g25fu;
	@DataDef(length = 10)
	private QCharacter g25me;
	@DataDef(length = 1)
	private QCharacter g25sc;
	@DataDef(precision = 3, packed = true)
	private QDecimal g25ln;
	@DataDef(length = 198)
	private QCharacter g25r1;
	@DataDef(length = 198)
	private QCharacter g25r2;
	@DataDef(length = 7)
	private QCharacter g25rc;
	@DataDef(length = 10)
	private QCharacter g25fi;

	/**
	 * Labels for qLabel and qJump in _main: S0MAIN sits after imp0, so a restart repeats headings,
	 * reading and the screen wait but not parameter intake or the print open; G9MAIN leads to fin0
	 * and the end.
	 */
	public enum TAG{G9MAIN,S0MAIN};

	/**
	 * The order here is the order of the call parameters: eight function fields, then the
	 * 4000-byte record.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
			functionModule.£funpg,
			functionModule.£funfu,
			functionModule.£funme,
			functionModule.£funms,
			functionModule.£funfi,
			functionModule.£funcm,
			functionModule.£funw1,
			functionModule.£funw2,
			dsreco,
		};
	}

	/**
	 * Each routine that can ask for a jump is followed by a test of gotoTarget, because only _main
	 * turns the request into a qJump; the program ends by setting LR after fin0.
	 */
	@Main
	public void _main() {
        gotoTarget.clear();
        imp0();
        this.qRPJ.qLabel(TAG.S0MAIN);
        imp1();
        // Cleared on every pass through S0MAIN; without it, a restart whose list is empty would
        // meet the old S0MAIN again at the test below and loop.
        gotoTarget.clear();
        // elv5d returns early when the list routine asks for a jump, so the target must be tested
        // here before fin1 runs.
        elv5d();
        if(gotoTarget.eq("G9MAIN")) {
            this.qRPJ.qJump(TAG.G9MAIN);
        } else if(gotoTarget.eq("S0MAIN")) {
            this.qRPJ.qJump(TAG.S0MAIN);
        }
        // In print mode fin1 does nothing and leaves gotoTarget blank, so the program goes
        // straight on to G9MAIN.
        fin1();
        if(gotoTarget.eq("G9MAIN")) {
            this.qRPJ.qJump(TAG.G9MAIN);
        } else if(gotoTarget.eq("S0MAIN")) {
            this.qRPJ.qJump(TAG.S0MAIN);
        }
        this.qRPJ.qLabel(TAG.G9MAIN);
        fin0();
        this.qRPJ.qINLR.eval(Specials.ON);
        return;
    }
        
    /**
     * Prepares texts and tables: when ££b£2i is not blank, £iniztr translates them. Then V5N000N
     * is called with "AZI" and the value of £pdsnp to refill the option table, s1198 becomes a
     * line of dashes, and atrrid gets its fixed value.
     */
    public void £inizi() {
        if(bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
            £iniztr();
        } 
        bModule.b£2$ds.££b£2i.ne(Specials.BLANKS);
        dmsrl.movel("05.00");
        dmspt.movel(Specials.BLANKS, true);
        atrModule.£atrc();
        cfunz.eval("AZI");
        cmeto.eval(£Mub.£mu_£pds_1.£pdsnp);
        this.qRPJ.qCall("V5N000N", new QData[] {cfunz,cmeto,azi});
        s1198.movel(this.qRPJ.qAll("-"));
        atrrid.clear();
        atrrid.eval("1234567890NSUBR&&&&&");
        return;
    }
        
    /**
     * Sends txt, azi, key and tst in turn to the TRA function of £a£b, each with its element count
     * and the value of ££b£2i, and copies the returned array back over the original; the four
     * requests differ only in the names in £a£bi_dt and £a£bi_d1.
     */
    public void £iniztr() {
        aModule.£a£bdsi.£a£bi_fu.eval("TRA");
        aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
        aModule.£a£bdsi.£a£bi_co.eval(programName);
        aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
        aModule.£a£bdsi.£a£bi_dt.eval("TXT");
        aModule.£a£bdsi.£a£bi_d1.eval("TXT");
        aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
        aModule.£a£bio.eval(txt);
        aModule.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(txt));
        aModule.£a£b();
        txt.eval(aModule.£a£bio);
        aModule.£a£bdsi.£a£bi_fu.eval("TRA");
        aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
        aModule.£a£bdsi.£a£bi_co.eval(programName);
        aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
        aModule.£a£bdsi.£a£bi_dt.eval("£G18_D");
        aModule.£a£bdsi.£a£bi_d1.eval("AZI");
        aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
        aModule.£a£bio.eval(azi);
        aModule.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(azi));
        aModule.£a£b();
        azi.eval(aModule.£a£bio);
        aModule.£a£bdsi.£a£bi_fu.eval("TRA");
        aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
        aModule.£a£bdsi.£a£bi_co.eval(programName);
        aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
        aModule.£a£bdsi.£a£bi_dt.eval("£G18_K");
        aModule.£a£bdsi.£a£bi_d1.eval("KEY");
        aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
        aModule.£a£bio.eval(key);
        aModule.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(key));
        aModule.£a£b();
        key.eval(aModule.£a£bio);
        aModule.£a£bdsi.£a£bi_fu.eval("TRA");
        aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
        aModule.£a£bdsi.£a£bi_co.eval(programName);
        aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
        aModule.£a£bdsi.£a£bi_dt.eval("TXT_S04,60");
        aModule.£a£bdsi.£a£bi_d1.eval("TST");
        aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
        aModule.£a£bio.eval(tst);
        aModule.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(tst));
        aModule.£a£b();
        tst.eval(aModule.£a£bio);
        return;
    }
        
    /**
     * Parameters from the caller are taken only when the program was called with parameters
     * (£pdspr above 0). moda "1" means print (indicator 21), "2" means list on screen (indicator
     * 22).
     */
    public void imp0() {
        £Mub.£udlda.in();
        if(£Mub.£mu_£pds_1.£pdspr.gt(0)) {
            fuw2.movel(functionModule.£funw2, true);
            // Only the first two characters of the caller's function are kept.
            funz.eval(functionModule.£funfu.qSubst(1, 2));
            meto.movel(functionModule.£funme, true);
        } 
        // Settings are loaded once at start with function STR; F17 later calls geim again with
        // GES.
        kfunz.movel("STR", true);
        geim();
        kimpo.movel(impo);
        if(moda.eq("1")) {
            this.qRPJ.qIN.get(21).eval(Specials.ON);
        } else {
            this.qRPJ.qIN.get(21).eval(Specials.OFF);
        } 
        if(moda.eq("2")) {
            this.qRPJ.qIN.get(22).eval(Specials.ON);
        } else {
            this.qRPJ.qIN.get(22).eval(Specials.OFF);
        } 
        // The print file is opened once per job: opnprt is set to "*" so a restart from S0MAIN
        // does not open it again. Overflow is forced ON after the open so the first row prints the
        // heading.
        if(moda.eq("1") && opnprt.eq(Specials.BLANKS)) {
            this.qRPJ.qINOF.eval(Specials.OFF);
            prt198.open();
            this.qRPJ.qINOF.eval(Specials.ON);
            opnprt.movel("*");
        } 
        return;
    }
        
    /**
     * The work area is returned to the caller only when the program was called with parameters,
     * mirroring imp0.
     */
    public void fin0() {
        if(£Mub.£mu_£pds_1.£pdspr.gt(0)) {
            functionModule.£funw2.movel(fuw2, true);
            functionModule.£funw1.movel(functionModule.£fund1, true);
        } 
        return;
    }
        
    /**
     * Builds the screen heading, the column row and the list mode, then reads the V5D table entry
     * of the document type; ssv5a from that entry picks the V5A table used for model descriptions
     * in scrrig.
     */
    public void imp1() {
        // All heading lines are cleared so that lines not rebuilt on a restart do not keep old
        // text.
        g18Module.£18i.clear();
        decModule.£dectp.eval(tpog.qSubst(1, 2));
        decModule.£decpa.eval(tpog.qSubst(3, 10));
        decModule.£deccd.movel(cdog, true);
        decModule.£decr1.movel("S", true);
        decModule.£dec();
        // Heading line 2 joins decoded type, separator, code, separator and description.
        g18Module.£18i.get(2).eval(new StringBuilder(String.valueOf(decModule.£decin.qTrim().s())).append(atrModule.£atrpu.get(8).s()).append(decModule.£deccd.qTrim().s()).append(atrModule.£atrpu.get(10).s()).append(decModule.£decde.s()).toString());
        g18Module.£18i.get(1).eval(txt.get(1));
        c18i01.movel(txt.get(1));
        c18i02.movel(g18Module.£18i.get(2));
        // A second decode, of type AZ, is done on az51.
        decModule.£deccd.movel(az51, true);
        decModule.£dectp.movel("AZ", true);
        decModule.£decpa.movel(Specials.BLANKS, true);
        decModule.£dec();
        // Indicator 35 ON means the company code was not decoded, so the company description keeps
        // its previous value.
        if(this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
            c51az.movel(decModule.£decde, true);
        } 
        // Joins az51 and its description with one blank between them, for example "01" and "Main"
        // give "01 Main".
        c18i00.cat(az51, c51az, 1, true);
        // With sch1 blank the selection string is shown in two 128-character parts, otherwise in
        // two 75-character parts for the compact layout.
        if(sch1.eq(Specials.BLANKS)) {
            g18Module.£18i.get(3).eval(new StringBuilder("   ").append(kstri.qSubst(1, 128).s()).toString());
            g18Module.£18i.get(4).eval(new StringBuilder(" ").append(kstri.qSubst(129, 128).s()).toString());
        } else {
            g18Module.£18i.get(3).eval(new StringBuilder("   ").append(kstri.qSubst(1, 75).s()).toString());
            g18Module.£18i.get(4).eval(new StringBuilder(" ").append(kstri.qSubst(76, 75).s()).toString());
        } 
        g18Module.£g18fu.movel("INZ", true);
        // With no scheme in kimpo the fixed column headings from txt 2 to 11 are placed at the
        // same offsets that scrrig uses for the row values; with a scheme the exit program and,
        // optionally, the G37 formatter build the headings.
        if(kimpo.i$0001.eq(Specials.BLANKS)) {
            g18Module.£18i.get(5).qSubst(1, 8).eval(txt.get(2));
            g18Module.£18i.get(5).qSubst(13, 4).eval(txt.get(3));
            g18Module.£18i.get(5).qSubst(23, 2).eval(txt.get(4));
            g18Module.£18i.get(5).qSubst(26, 6).eval(txt.get(5));
            g18Module.£18i.get(5).qSubst(33, 15).eval(txt.get(6));
            g18Module.£18i.get(5).qSubst(49, 15).eval(txt.get(7));
            g18Module.£18i.get(5).qSubst(65, 6).eval(txt.get(8));
            g18Module.£18i.get(5).qSubst(72, 15).eval(txt.get(9));
            g18Module.£18i.get(5).qSubst(88, 6).eval(txt.get(10));
            g18Module.£18i.get(5).qSubst(95, 15).eval(txt.get(11));
        } else {
            // Asks the exit program for the COSTES heading lines, 128 characters long, under
            // scheme i$0001; the program name is built in £g25.
            g25fu.eval("COSTES");
            g25me.eval("VI/M");
            g25fi.eval("V5TDOC0F");
            g25sc.eval(kimpo.i$0001);
            g25ln.eval(128);
            £g25();
            if(kimpo.i$0002.ne(Specials.BLANKS)) {
                // The function area is saved around the G37 call because its fields are
                // overwritten for the call and restored afterwards.
                savfun.movel(functionModule.£fund1);
                g37Module.£g37fu.eval("INI");
                g37Module.£g37me.eval("COMDX");
                g37Module.£g37ds.£g37tm.eval(kimpo.i$0002);
                g37Module.£g37ds.£g37ls.eval(128);
                functionModule.£fund1.£funt1.eval("DO");
                functionModule.£fund1.£funp1.eval("OVE");
                g37Module.£g37r1.eval(g25r1);
                g37Module.£g37r2.eval(g25r2);
                g37Module.£g37();
                g18Module.£18i.get(4).eval(g37Module.£g37r1);
                g18Module.£18i.get(5).eval(g37Module.£g37r2);
                functionModule.£fund1.movel(savfun);
            } else {
                g18Module.£18i.get(4).eval(g25r1);
                g18Module.£18i.get(5).eval(g25r2);
            } 
        } 
        g18Module.£g18me.clear();
        g18Module.£g18am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
        g18Module.£g18mo.clear();
        g18Module.£g18mo.qSubst(5, 1).eval("L");
        // Mode position 1 chooses the extended (E) or compact (C) layout to match the heading
        // split above.
        if(sch1.eq(Specials.BLANKS)) {
            g18Module.£g18mo.qSubst(1, 1).eval("E");
        } else {
            g18Module.£g18mo.qSubst(1, 1).eval("C");
        } 
        // Options and function keys are handed over as whole arrays before the first G18 call.
        g18Module.£18d.movea(azi);
        g18Module.£18k.movea(key);
        // G18 is set up only for the screen list; in print mode, forcing overflow on makes tstovf
        // print the heading before the first row.
        if(this.qRPJ.qIN.get(22).eq(Specials.ON)) {
            g18Module.£g18();
        } 
        if(this.qRPJ.qIN.get(21).eq(Specials.ON)) {
            this.qRPJ.qINOF.eval(Specials.ON);
        } 
        ritesModule.£ritst.eval("V5D");
        ritesModule.£ritel.eval(cdog);
        ritesModule.£rites();
        v5dStruct.eval(ritesModule.£ritli);
        ssv5a.movel(v5dStruct.t$v5ds);
        return;
    }
        
    public void elv5d() {
        // The function area and header buffer are cleared so no value from a previous pass leaks
        // into the key or the rows.
        functionModule.£fund1.clear();
        v5tdoc.clear();
        // SL positions on the key built below; the loop then reads with RE.
        idoModule.£idofu.movel("SL", true);
        idoModule.£idome.movel("FL", true);
        idoModule.£idoam.movel(Specials.BLANKS);
        idoModule.£idoco.movel(Specials.BLANKS);
        // tçtdoc is always part of the key, and the optional codes are added below.
        v5tdoc.tçtdoc.movel(cdog, true);
        // The key count grows with the number of leading non-blank selection codes: none gives 1,
        // status-level gives 2, client-level gives 3 and all three gives 5. cod 1 to 3 are meant
        // to be filled left to right; a blank in the middle cuts the key there.
        if(cod.get(1).eq(Specials.BLANKS)) {
            idoModule.£idonk.eval(1);
        } else if(cod.get(2).eq(Specials.BLANKS)) {
            idoModule.£idonk.eval(2);
        } else if(cod.get(3).eq(Specials.BLANKS)) {
            idoModule.£idonk.eval(3);
        } else {
            idoModule.£idonk.eval(5);
        } 
        // The client type comes from the V5D table entry of the document type and is needed as
        // part of the full key when a client code is given.
        if(cod.get(3).ne(Specials.BLANKS)) {
            ritesModule.£ritst.eval("V5D");
            ritesModule.£ritel.eval(cdog);
            ritesModule.£rites();
            v5dStruct.eval(ritesModule.£ritli);
            tipoe.movel(v5dStruct.t$v5d2);
        } 
        // Key fields are filled in the same left-to-right order as the key count, so only the
        // codes that sit inside the key are set here.
        if(cod.get(1).ne(Specials.BLANKS)) {
            v5tdoc.tçlive.eval(cod.get(1));
            if(cod.get(2).ne(Specials.BLANKS)) {
                v5tdoc.tçstat.eval(cod.get(2));
                if(cod.get(3).ne(Specials.BLANKS)) {
                    v5tdoc.tçtccl.eval(tipoe);
                    v5tdoc.tçcdcl.eval(cod.get(3));
                } 
            } 
        } 
        idoModule.£ido();
        counter1.eval(1);
        // The key count is recomputed before every read because the same routine serves both the
        // positioning (SL) and the reads (RE). Indicator 35 ON after a read marks the end of the
        // selection.
        while(this.qRPJ.qRunnable()) {
            idoModule.£idofu.movel("RE", true);
            if(cod.get(1).eq(Specials.BLANKS)) {
                idoModule.£idonk.eval(1);
            } else if(cod.get(2).eq(Specials.BLANKS)) {
                idoModule.£idonk.eval(2);
            } else if(cod.get(3).eq(Specials.BLANKS)) {
                idoModule.£idonk.eval(3);
            } else {
                idoModule.£idonk.eval(5);
            } 
            idoModule.£ido();
            if(this.qRPJ.qIN.get(35).eq(Specials.ON)) {
                break;
            } 
            // process only the headers that match the selection codes
            if((false || (idoModule.£idonk.lt(2) && cod.get(2).ne(Specials.BLANKS) && cod.get(2).ne(v5tdoc.tçstat)) || (idoModule.£idonk.lt(3) && cod.get(3).ne(Specials.BLANKS) && (cod.get(3).ne(v5tdoc.tçcdcl) || tipoe.ne(v5tdoc.tçtccl))) || (cod.get(4).ne(Specials.BLANKS) && cod.get(4).ne(v5tdoc.tçcodf))) == false) {
                // When a parametric filter was set by F13 (prza "1"), the external program decides
                // on the whole record; its answer in cfun35 becomes indicator 35, so a rejected
                // header reuses the indicator that otherwise means end of file for the row-writing
                // check just below.
                if(prza.eq("1")) {
                    cfunfu.eval(Specials.BLANKS);
                    cfunme.eval(Specials.BLANKS);
                    cfun35.eval(Specials.OFF);
                    // dsreco receives the whole header so the filter program can test any of its
                    // fields.
                    dsreco.eval(v5tdoc);
                    this.qRPJ.qCall("V5TDOC0F_P", new QData[] {cfunfu,cfunme,cfun35,dsreco,pado1,pado2,pado3,pado4});
                    this.qRPJ.qIN.get(35).eval(cfun35);
                } 
                // Indicator 35 is tested again because the filter call above may have set it.
                if(this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
                    gotoTarget.clear();
                    scrrig();
                    if(gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
                        return;
                    } 
                } 
            } 
            counter1.plus(1);
        }
        return;
    }
        
    /**
     * Only the screen list waits for the user; each G18 presentation returns a command key handled
     * by g18key, and the loop ends only through a jump request.
     */
    public void fin1() {
        if(this.qRPJ.qIN.get(22).eq(Specials.ON)) {
            counter2.eval(1);
            while(this.qRPJ.qRunnable()) {
                // Each pass presents the list again and waits for a command.
                g18Module.£g18fu.movel("PRE", true);
                g18Module.£g18me.clear();
                // Object type and key are blanked so the values scrrig loaded for the last row are
                // not what the presentation starts from.
                functionModule.£fund1.£funt1.movel(Specials.BLANKS, true);
                functionModule.£fund1.£funk1.movel(Specials.BLANKS, true);
                g18Module.£g18();
                gotoTarget.clear();
                g18key();
                if(gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
                    return;
                } 
                counter2.plus(1);
            }
        } 
        return;
    }
        
    /**
     * F05 refreshes, F13 sets the parametric filter, F17 edits the settings; all three restart
     * from S0MAIN. F03 and F12 are passed back to the caller through £funcm and end the program.
     */
    public void g18key() {
        // Keys are compared as single-byte command codes; any other key leaves gotoTarget blank,
        // so the list keeps being presented or written.
        if(g18Module.£g18cm.eq(keyModule.£f05.byteValue())) {
            gotoTarget.eval("S0MAIN");
        } else if(g18Module.£g18cm.eq(keyModule.£f13.byteValue())) {
            gepa();
            gotoTarget.eval("S0MAIN");
        } else if(g18Module.£g18cm.eq(keyModule.£f17.byteValue())) {
            kfunz.movel("GES");
            geim();
            gotoTarget.eval("S0MAIN");
        } else if(g18Module.£g18cm.eq(keyModule.£f03.byteValue()) || g18Module.£g18cm.eq(keyModule.£f12.byteValue())) {
            // The key pressed is returned to the caller before ending.
            functionModule.£funcm.movel(g18Module.£g18cm);
            gotoTarget.eval("G9MAIN");
        } 
        return;
    }
        
    /**
     * The filter program sets in90, which becomes prza; "1" turns on the per-record filter call in
     * elv5d.
     */
    public void gepa() {
        // cdog goes in as the document type and "01" in vide; kcmd and krtc are passed as they
        // stand.
        tdoc.eval(cdog);
        vide.eval("01");
        risc.eval(Specials.BLANKS);
        dmdv.eval(Specials.BLANKS);
        // Indicator 37 is the error indicator, so a failing call does not stop the program, and
        // prza then takes whatever in90 holds.
        this.qRPJ.qCall("V5DO01P", new QData[] {tdoc,kcmd,pado1,pado2,pado3,pado4,krtc,in90,vide,risc,dmdv}, this.qRPJ.qIN.get(37));
        prza.eval(in90);
        return;
    }
        
    /**
     * A screen row write can return a command key, so g18key is checked after it; on print,
     * overflow is checked before each row so the heading is reprinted on a new page.
     */
    public void wrig18() {
        // WRI sends the row already built in £g18ri by scrrig.
        g18Module.£g18fu.movel("WRI", true);
        g18Module.£g18me.clear();
        if(this.qRPJ.qIN.get(22).eq(Specials.ON)) {
            g18Module.£g18();
        } 
        if(this.qRPJ.qIN.get(22).eq(Specials.ON)) {
            gotoTarget.clear();
            g18key();
            if(gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
                return;
            } 
        } 
        // Print path: heading first if the page overflowed, then the row.
        if(this.qRPJ.qIN.get(21).eq(Specials.ON)) {
            tstovf();
        } 
        if(this.qRPJ.qIN.get(21).eq(Specials.ON)) {
            this.qRPJ.qExcept("RIGA");
        } 
        return;
    }
        
    /**
     * Loads the document, date and client objects into the function area for the list actions,
     * then builds the row either at fixed offsets or through the exit program, writes it, and
     * computes totals.
     */
    public void scrrig() {
        // The function area describes the current row as three objects, document, date and client,
        // for option handling and navigation.
        functionModule.£fund1.£funt1.eval("DO");
        functionModule.£fund1.£funp1.eval(v5tdoc.tçtdoc);
        functionModule.£fund1.£funk1.eval(v5tdoc.tçndoc);
        functionModule.£fund1.£funt2.eval("D8");
        functionModule.£fund1.£funp2.eval("*YYMD");
        functionModule.£fund1.£funk2.eval(this.qRPJ.qEditc(v5tdoc.tçdtdo, "L"));
        functionModule.£fund1.£funt3.eval("CN");
        functionModule.£fund1.£funp3.eval(v5tdoc.tçtccl);
        functionModule.£fund1.£funk3.eval(v5tdoc.tçcdcl);
        if(kimpo.i$0001.eq(Specials.BLANKS)) {
            // The row is blanked first so the gaps between the fixed offsets stay blank.
            g18Module.£g18ri.movel(Specials.BLANKS);
            // Row offsets match those set for the column headings in imp1.
            g18Module.£g18ri.qSubst(1, 10).eval(new StringBuilder(String.valueOf(atrModule.£atrpu.get(10).s())).append(v5tdoc.tçndoc.s()).toString());
            // The document date is converted from *YYMD to *DMY with "/" separators before it goes
            // to positions 12 to 21.
            da8Module.£da8in.eval(v5tdoc.tçdtdo);
            da8Module.£da8a1.eval("CTE");
            da8Module.£da8if.eval("*YYMD");
            da8Module.£da8of.eval("*DMY");
            da8Module.£da8sp.eval("/");
            da8Module.£da8();
            g18Module.£g18ri.qSubst(12, 10).eval(new StringBuilder(String.valueOf(atrModule.£atrpu.get(11).s())).append(da8Module.£da8oa.s()).toString());
            g18Module.£g18ri.qSubst(23, 2).eval(v5tdoc.tçstat);
            g18Module.£g18ri.qSubst(27, 3).eval(v5tdoc.tçtmod);
            // The description table name is "V5A" plus ssv5a from imp1; with ssv5a "01" the model
            // is looked up in V5A01.
            ritesModule.£ritst.eval(new StringBuilder("V5A").append(ssv5a.s()).toString());
            ritesModule.£ritel.eval(v5tdoc.tçtmod);
            ritesModule.£rites();
            g18Module.£g18ri.qSubst(33, 15).eval(ritesModule.£ritds);
            g18Module.£g18ri.qSubst(49, 15).eval(v5tdoc.tçoraq);
            g18Module.£g18ri.qSubst(66, 3).eval(v5tdoc.tçcopa);
            g18Module.£g18ri.qSubst(72, 15).eval(v5tdoc.tçdcop);
            g18Module.£g18ri.qSubst(88, 6).eval(v5tdoc.tçcods);
            // The destination description comes from £ifcon, on destination type and code.
            ifconModule.£$co02.eval(v5tdoc.tçtcds);
            ifconModule.£$co01.eval(v5tdoc.tçcods);
            ifconModule.£ifcon();
            g18Module.£g18ri.qSubst(95, 15).eval(ifconModule.£$co03);
        } else {
            // With a scheme set, the exit program formats the whole header into g25r1, using
            // COSRIG together with the scheme, line length and file name left in place by imp1.
            g25ds.eval(v5tdoc);
            g25fu.eval("COSRIG");
            £g25();
            // When a template is also set, G37 computes the detail line from g25r1 and the record
            // image.
            if(kimpo.i$0002.ne(Specials.BLANKS)) {
                g37Module.£g37r1.eval(g25r1);
                g37Module.£g37fu.eval("CAL");
                g37Module.£g37me.eval("DET");
                functionModule.£fund1.£funnr.clear();
                g37Module.£g37rc.eval(g25ds);
                g37Module.£g37();
                g18Module.£g18ri.eval(g37Module.£g37r1);
            } else {
                g18Module.£g18ri.eval(g25r1);
            } 
        } 
        gotoTarget.clear();
        wrig18();
        if(gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
            return;
        } 
        // The totals branch is chosen by the box value; one branch reads every row, the other
        // delegates the calculation to V5G37_DO.
        if(qRPJ.qBox("A").eq("B")) {
            imdo1_4();
        } else {
            imdo5_5();
        } 
        return;
    }
        
    /**
     * Handles list options: "_a" resets the state-management flag, a letter option navigates to
     * the program in the options table, "11" runs V5ST03B, and "_z" refreshes only when option 11
     * was used.
     */
    public void £g18sr() {
        // _a clears xeseaz, so a later _z does not refresh.
        if(g18Module.£g18az.eq("_a")) {
            xeseaz.clear();
        } else if(g18Module.£g18az.qSubst(1, 1).ge("A") && g18Module.£g18az.qSubst(1, 1).le("Z")) {
            gotoTarget.clear();
            esenav();
            if(gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
                return;
            } 
        } else if(g18Module.£g18az.eq("11")) {
            // Option 11 calls V5ST03B through £fun02 with function VIS and method UTE, saving and
            // restoring £fund1 around the call, then sets xeseaz so the next _z restarts.
            functionModule.£funpg.eval("V5ST03B");
            functionModule.£funfu.eval("VIS");
            functionModule.£funme.eval("UTE");
            savfun.movel(functionModule.£fund1);
            functionModule.£fund1.£funps.eval("141   ");
            functionModule.£fun02();
            functionModule.£fund1.movel(savfun);
            xeseaz.eval("1");
        } else if(g18Module.£g18az.eq("_z") && xeseaz.ne(" ")) {
            gotoTarget.eval("S0MAIN");
        } 
        return;
    }
        
    /**
     * Searches the 50 option entries for the chosen code; the program, function and method are
     * taken from columns 40, 50 and 60 of that entry. If none matches, the previous values stay.
     * The document key is passed back through dsreco before the program ends.
     */
    public void esenav() {
        // The command key is returned to the caller along with the navigation target.
        functionModule.£funcm.movel(g18Module.£g18cm);
        index.eval(1);
        while(this.qRPJ.qRunnable() && index.le(50)) {
            if(azi.get(index).qSubst(1, 2).eq(g18Module.£g18az)) {
                functionModule.£funpg.eval(azi.get(index).qSubst(40, 10));
                functionModule.£funfu.eval(azi.get(index).qSubst(50, 10));
                functionModule.£funme.eval(azi.get(index).qSubst(60, 10));
                break;
            } 
            index.plus(1);
        }
        sana.eval("&&");
        // Entry 1 is "DO" followed by £funk1, for example "000123" gives "DO000123"; entry 2 is
        // £funk4.
        outputFields.get(1).eval(new StringBuilder("DO").append(functionModule.£fund1.£funk1.s()).toString());
        outputFields.get(2).eval(functionModule.£fund1.£funk4);
        dsreco.movea(outputFields, true);
        £Mub.£udlda.out();
        gotoTarget.eval("G9MAIN");
        return;
    }
        
    /**
     * The settings program updates impo in place; kimpo is then refreshed from it so scheme and
     * formatter reflect the new settings.
     */
    public void geim() {
        // D2 and tpog identify the settings request; kfunz decides its function, STR at start or
        // GES from F17.
        kfuim.eval("D2");
        kmeim.eval(tpog);
        kimpo.eval(impo);
        // Indicator 37 catches a failing call, and impo is still copied back from kimpo
        // afterwards.
        this.qRPJ.qCall("V5NO00_IM", new QData[] {kfunz,kmeto,kfuim,kmeim,kimpo,kkey,krisc,kdmdv,kstri}, this.qRPJ.qIN.get(37));
        impo.eval(kimpo);
        seim();
        return;
    }
        
    /**
     * Pads kimpo from impo: impo is 150 long and kimpo 200, so positions 151 to 200 become blank.
     */
    public void seim() {
        kimpo.movel(impo, true);
        return;
    }
        
    /**
     * Prints the TEST heading when overflow is on and then resets overflow, so the heading prints
     * once per page; imp0 and imp1 switch overflow on so the first row starts with it.
     */
    public void tstovf() {
        if(this.qRPJ.qINOF.eq(Specials.ON)) {
            this.qRPJ.qExcept("TEST");
            this.qRPJ.qINOF.eval(Specials.OFF);
        } 
        return;
    }
        
    /**
     * Totals through V5G37_DO: £dp lists positions 21, 22 and 23, the header goes in £g37rc, and
     * £fund1 carries document type and number. Besides VAL in cfunfu and the cleared cfunme, the
     * program fields are passed as they stand.
     */
    public void imdo5_5() {
        g37Module.£dp.clear();
        cfunme.clear();
        g37Module.£dp.get(1).eval(21);
        g37Module.£dp.get(2).eval(22);
        g37Module.£dp.get(3).eval(23);
        functionModule.£fund1.£funp1.movel(v5tdoc.tçtdoc, true);
        functionModule.£fund1.£funk1.movel(v5tdoc.tçndoc, true);
        g37Module.£g37rc.movel(v5tdoc, true);
        functionModule.£fund1.£funnr.clear();
        cfunfu.eval("VAL");
        this.qRPJ.qCall("V5G37_DO", new QData[] {cg37pg,cfunfu,cfunme,cg37am,g37ms,g37fi,g37cm,functionModule.£fund1,g37Module.£g37ds,g37Module.£g37rc,g37Module.£dn,g37Module.£dv,g37Module.£dp,g37Module.£dr});
        return;
    }
        
    /**
     * Reads every row of the current document on a 2-field key and accumulates values; rows with
     * status "9" are skipped.
     */
    public void imdo1_4() {
        // Positions on the rows of the current header with a 2-field key, document type and
        // number, copied from v5tdoc.
        g37Module.£g37rc.movel(v5tdoc, true);
        g37Module.£dv.clear();
        v5rdoc.clear();
        idrModule.£idrfu.movel("SL", true);
        idrModule.£idrme.movel("0L", true);
        idrModule.£idrnk.eval(2);
        v5rdoc.rçtdoc.movel(v5tdoc.tçtdoc, true);
        v5rdoc.rçndoc.movel(v5tdoc.tçndoc, true);
        idrModule.£idr();
        counter3.eval(1);
        while(this.qRPJ.qRunnable()) {
            idrModule.£idrfu.movel("RE", true);
            idrModule.£idrme.movel("0L", true);
            idrModule.£idr();
            // Indicator 35 after a read means no more rows for this header.
            if(this.qRPJ.qIN.get(35).eq(Specials.ON)) {
                break;
            } 
            if(v5rdoc.rçlive.eq("9") == false) {
                imdo02ca();
            } 
            counter3.plus(1);
        }
        return;
    }
        
    /**
     * Handles one row: £v5qf loads the quantities and £v5q runs with CA/AT, then £v5vf loads the
     * values and £v5v runs with CA/CAMBIO. £5q 11 and 12 and £5w 6 are read only after both calls.
     */
    public void imdo02ca() {
        functionModule.£funfu.movel("CA", true);
        functionModule.£funme.movel("AT", true);
        v5Module.£v5pds.£v5pac.movel("2");
        v5Module.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc);
        v5Module.£v5pds.£v5pnd.movel(v5rdoc.rçndoc);
        v5Module.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
        £v5qf();
        v5qModule.£v5q();
        functionModule.£funfu.movel("CA", true);
        functionModule.£funme.movel("CAMBIO", true);
        £v5vf();
        v5vModule.£v5v();
        if(v5rdoc.rçfl29.ne("1")) {
            // Totals are quantity times unit value, except for rows flagged fl29 "1", which use
            // the value alone. Example: quantity 3 and value 2.50 add 7.50; with fl07 "1" they
            // subtract 7.50.
            nn1156.eval(v5qModule.£5q.get(11).qMult(v5vModule.£5w.get(6)), true);
            nn2156.eval(v5qModule.£5q.get(12).qMult(v5vModule.£5w.get(6)), true);
        } else {
            nn1156.eval(v5vModule.£5w.get(6), true);
            nn2156.eval(v5vModule.£5w.get(6), true);
        } 
        if(v5rdoc.rçfl07.eq("1")) {
            nn1156.mult(-1);
            nn2156.mult(-1);
        } 
        // £dv 21 and 22 were cleared in imdo1_4, so they end holding the sum over the rows of one
        // header.
        g37Module.£dv.get(21).plus(nn1156, true);
        g37Module.£dv.get(22).plus(nn2156, true);
        return;
    }
        
    public void £g25() {
        // exit program name: file name plus "_" and the scheme letter for U..Z, otherwise "_I"
        if(g25sc.ge("U") && g25sc.le("Z")) {
            g25pg.cat(g25fi, "_", 0, true);
            g25pg.cat(g25sc, 0);
        } else {
            g25pg.cat(g25fi, "_I", 0, true);
        } 
        // When ££b£2j is "1" the call is made with indicator 37 as error indicator; otherwise only
        // message 00211 is caught and turned into indicator 37 ON, and any other message is
        // rethrown to the caller.
        if(bModule.b£2$ds.££b£2j.eq("1")) {
            this.qRPJ.qCall(g25pg.s(), new QData[] {g25fu,g25me,g25sc,g25ln,g25ds,g25r1,g25r2,g25rc}, this.qRPJ.qIN.get(37));
        } else {
            this.qRPJ.qIN.get(37).eval(Specials.OFF);
            try {
                this.qRPJ.qCall(g25pg.s(), new QData[] {g25fu,g25me,g25sc,g25ln,g25ds,g25r1,g25r2,g25rc});
            } catch(OperatingSystemMessageException e3) {
                switch(e3.getMessageName()) {
                    case "00211":
                        this.qRPJ.qIN.get(37).eval(Specials.ON);
                        return;
                    default:
                        throw e3;
                }
            }
        } 
        return;
    }
        
    /**
     * Copies row and header fields into £v5pds, and the row values into £5w 1 to 5, for the value
     * call in imdo02ca.
     */
    public void £v5vf() {
        v5Module.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc);
        v5Module.£v5pds.£v5pnd.movel(v5rdoc.rçndoc);
        v5Module.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
        v5Module.£v5pds.£v5ptr.movel(v5rdoc.rçtrig);
        v5Module.£v5pds.£v5ptt.movel(v5rdoc.rçtpog);
        v5Module.£v5pds.£v5pog.movel(v5rdoc.rçcdog);
        v5Module.£v5pds.£v5psc.movel(v5rdoc.rçscen);
        v5Module.£v5pds.£v5ps1.eval(v5tdoc.tçscm1);
        v5Module.£v5pds.£v5ps2.eval(v5tdoc.tçscm2);
        v5Module.£v5pds.£v5ps3.eval(v5tdoc.tçscm3);
        v5Module.£v5pds.£v5ps4.eval(v5tdoc.tçscm4);
        v5Module.£v5pds.£v5ps5.eval(v5tdoc.tçscm5);
        v5vModule.£5w.get(1).eval(v5rdoc.rçval1);
        v5vModule.£5w.get(2).eval(v5rdoc.rçval2);
        v5vModule.£5w.get(3).eval(v5rdoc.rçval3);
        v5vModule.£5w.get(4).eval(v5rdoc.rçval4);
        v5vModule.£5w.get(5).eval(v5rdoc.rçval5);
        v5Module.£v5pds.£v5pqr.eval(v5rdoc.rçqriv);
        v5Module.£v5pds.£v5ppe.eval(v5rdoc.rçpeff);
        v5Module.£v5pds.£v5pr4.movel(v5rdoc.rçfl04);
        v5Module.£v5pds.£v5pcv.movel(v5tdoc.tçvalu);
        v5Module.£v5pds.£v5pmo.movel(v5tdoc.tçtmod);
        v5Module.£v5pds.£v5pdv.eval(v5tdoc.tçdfat);
        // The value date falls back from invoice date to delivery-note date to document date,
        // taking the first non-zero.
        if(v5Module.£v5pds.£v5pdv.eq(0)) {
            v5Module.£v5pds.£v5pdv.eval(v5tdoc.tçdbol);
        } 
        if(v5Module.£v5pds.£v5pdv.eq(0)) {
            v5Module.£v5pds.£v5pdv.eval(v5tdoc.tçdtdo);
        } 
        v5Module.£v5pds.£v5pca.eval(v5tdoc.tçcamb);
        v5Module.£v5pds.£v5pum.movel(v5rdoc.rçunms);
        v5Module.£v5pds.£v5pua.movel(v5rdoc.rçunmv);
        v5Module.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
        // fl06 picks which of the five quantity pairs is used, for example "3" takes rçqt03 and
        // rçq03v; any other value leaves £v5pqt and £v5pqa as they were set earlier, such as by
        // the previous row.
        if(v5rdoc.rçfl06.eq("1")) {
            v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt01);
            v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq01v);
        } else if(v5rdoc.rçfl06.eq("2")) {
            v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt02);
            v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq02v);
        } else if(v5rdoc.rçfl06.eq("3")) {
            v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt03);
            v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq03v);
        } else if(v5rdoc.rçfl06.eq("4")) {
            v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt04);
            v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq04v);
        } else if(v5rdoc.rçfl06.eq("5")) {
            v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt05);
            v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq05v);
        } 
        v5Module.£v5pds.£v5prr.movel(v5rdoc.rçfl27);
        v5Module.£v5pds.£v5p29.movel(v5rdoc.rçfl29);
        return;
    }
        
    /**
     * £5q 1 to 5 receive the five quantities and 11 to 15 their rçq0nv counterparts, while £v5pds
     * receives the row flags and references used by the quantity call.
     */
    public void £v5qf() {
        v5qModule.£5q.get(1).eval(v5rdoc.rçqt01);
        v5qModule.£5q.get(2).eval(v5rdoc.rçqt02);
        v5qModule.£5q.get(3).eval(v5rdoc.rçqt03);
        v5qModule.£5q.get(4).eval(v5rdoc.rçqt04);
        v5qModule.£5q.get(5).eval(v5rdoc.rçqt05);
        v5qModule.£5q.get(11).eval(v5rdoc.rçq01v);
        v5qModule.£5q.get(12).eval(v5rdoc.rçq02v);
        v5qModule.£5q.get(13).eval(v5rdoc.rçq03v);
        v5qModule.£5q.get(14).eval(v5rdoc.rçq04v);
        v5qModule.£5q.get(15).eval(v5rdoc.rçq05v);
        v5Module.£v5pds.£v5pr3.eval(v5rdoc.rçfl03);
        v5Module.£v5pds.£v5pqm.movel(v5rdoc.rçfl06, true);
        v5Module.£v5pds.£v5plr.eval(v5rdoc.rçlive);
        v5Module.£v5pds.£v5psr.eval(v5rdoc.rçstat);
        v5Module.£v5pds.£v5pum.eval(v5rdoc.rçunms);
        v5Module.£v5pds.£v5pua.eval(v5rdoc.rçunmv);
        v5Module.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
        v5Module.£v5pds.£v5pco.eval(v5rdoc.rçconf);
        v5Module.£v5pds.£v5ptt.eval(v5rdoc.rçtpog);
        v5Module.£v5pds.£v5pog.eval(v5rdoc.rçcdog);
        v5Module.£v5pds.£v5pr7.eval(v5rdoc.rçfl07);
        v5Module.£v5pds.£v5ptd.eval(v5rdoc.rçtdoc);
        v5Module.£v5pds.£v5pnd.eval(v5rdoc.rçndoc);
        v5Module.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
        v5Module.£v5pds.£v5pot.eval(v5rdoc.rçtdor);
        v5Module.£v5pds.£v5pon.eval(v5rdoc.rçndor);
        v5Module.£v5pds.£v5por.eval(v5rdoc.rçnrir);
        v5Module.£v5pds.£v5psc.eval(v5rdoc.rçscen);
        return;
    }
        
    /**
     * Has no fields of its own; the 4000-byte dsreco is always moved as one block.
     */
    public static class DSRECO extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;
    }
    
    /**
     * First filter area from V5DO01P: four one-character fields at positions 1 to 4, then pairs of
     * fields with ui and uf prefixes over header fields.
     */
    public static class $PADO1 extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;
        @DataDef(length = 1)
        @Overlay(position = 1)
        public QCharacter u$ordi;
        @DataDef(length = 1)
        @Overlay(position = 2)
        public QCharacter u$sequ;
        @DataDef(length = 1)
        @Overlay(position = 3)
        public QCharacter u$sche;
        @DataDef(length = 1)
        @Overlay(position = 4)
        public QCharacter u$form;
        @DataDef(length = 10)
        @Overlay(position = 5)
        public QCharacter uindoc;
        @DataDef(length = 10)
        @Overlay(position = 15)
        public QCharacter ufndoc;
        @DataDef(length = 3)
        @Overlay(position = 25)
        public QCharacter uitmod;
        @DataDef(length = 3)
        @Overlay(position = 28)
        public QCharacter uftmod;
        @DataDef(length = 10)
        @Overlay(position = 31)
        public QCharacter uicdcl;
        @DataDef(length = 10)
        @Overlay(position = 41)
        public QCharacter ufcdcl;
        @DataDef(length = 10)
        @Overlay(position = 51)
        public QCharacter uicodf;
        @DataDef(length = 10)
        @Overlay(position = 61)
        public QCharacter ufcodf;
        @DataDef(length = 10)
        @Overlay(position = 71)
        public QCharacter uicods;
        @DataDef(length = 10)
        @Overlay(position = 81)
        public QCharacter ufcods;
        @DataDef(length = 1)
        @Overlay(position = 91)
        public QCharacter uilive;
        @DataDef(length = 2)
        @Overlay(position = 92)
        public QCharacter uistat;
        @DataDef(length = 1)
        @Overlay(position = 94)
        public QCharacter uflive;
        @DataDef(length = 2)
        @Overlay(position = 95)
        public QCharacter ufstat;
        @DataDef(precision = 8)
        @Overlay(position = 97)
        public QDecimal uidbol;
        @DataDef(precision = 8)
        @Overlay(position = 105)
        public QDecimal ufdbol;
        @DataDef(precision = 8)
        @Overlay(position = 113)
        public QDecimal uidfat;
        @DataDef(precision = 8)
        @Overlay(position = 121)
        public QDecimal ufdfat;
        @DataDef(precision = 8)
        @Overlay(position = 129)
        public QDecimal uidtdo;
        @DataDef(precision = 8)
        @Overlay(position = 137)
        public QDecimal ufdtdo;
        @DataDef(precision = 8)
        @Overlay(position = 145)
        public QDecimal uidtri;
        @DataDef(precision = 8)
        @Overlay(position = 153)
        public QDecimal ufdtri;
        @DataDef(precision = 8)
        @Overlay(position = 161)
        public QDecimal uidtco;
        @DataDef(precision = 8)
        @Overlay(position = 169)
        public QDecimal ufdtco;
        @DataDef(length = 10)
        @Overlay(position = 177)
        public QCharacter uireco;
        @DataDef(length = 10)
        @Overlay(position = 187)
        public QCharacter ufreco;
        @DataDef(length = 10)
        @Overlay(position = 197)
        public QCharacter uiusag;
        @DataDef(length = 10)
        @Overlay(position = 207)
        public QCharacter ufusag;
    }
    
    /**
     * Second filter area of ui/uf pairs; u$f19 at position 247 spans the same four positions as
     * u$f19a to u$f19d.
     */
    public static class $PADO2 extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;
        @DataDef(length = 3)
        @Overlay(position = 1)
        public QCharacter uicopa;
        @DataDef(length = 3)
        @Overlay(position = 4)
        public QCharacter ufcopa;
        @DataDef(length = 4)
        @Overlay(position = 7)
        public QCharacter uivalu;
        @DataDef(length = 4)
        @Overlay(position = 11)
        public QCharacter ufvalu;
        @DataDef(length = 3)
        @Overlay(position = 15)
        public QCharacter uiage1;
        @DataDef(length = 3)
        @Overlay(position = 18)
        public QCharacter ufage1;
        @DataDef(length = 3)
        @Overlay(position = 21)
        public QCharacter uiage2;
        @DataDef(length = 3)
        @Overlay(position = 24)
        public QCharacter ufage2;
        @DataDef(length = 3)
        @Overlay(position = 27)
        public QCharacter uilist;
        @DataDef(length = 3)
        @Overlay(position = 30)
        public QCharacter uflist;
        @DataDef(length = 3)
        @Overlay(position = 33)
        public QCharacter uizona;
        @DataDef(length = 3)
        @Overlay(position = 36)
        public QCharacter ufzona;
        @DataDef(length = 3)
        @Overlay(position = 39)
        public QCharacter uisped;
        @DataDef(length = 3)
        @Overlay(position = 42)
        public QCharacter ufsped;
        @DataDef(length = 3)
        @Overlay(position = 45)
        public QCharacter uicons;
        @DataDef(length = 3)
        @Overlay(position = 48)
        public QCharacter ufcons;
        @DataDef(length = 3)
        @Overlay(position = 51)
        public QCharacter uicdmg;
        @DataDef(length = 3)
        @Overlay(position = 54)
        public QCharacter ufcdmg;
        @DataDef(length = 3)
        @Overlay(position = 57)
        public QCharacter uicdmt;
        @DataDef(length = 3)
        @Overlay(position = 60)
        public QCharacter ufcdmt;
        @DataDef(length = 10)
        @Overlay(position = 63)
        public QCharacter uicric;
        @DataDef(length = 10)
        @Overlay(position = 73)
        public QCharacter ufcric;
        @DataDef(length = 3)
        @Overlay(position = 83)
        public QCharacter uiling;
        @DataDef(length = 3)
        @Overlay(position = 86)
        public QCharacter ufling;
        @DataDef(length = 10)
        @Overlay(position = 89)
        public QCharacter uicomm;
        @DataDef(length = 10)
        @Overlay(position = 99)
        public QCharacter ufcomm;
        @DataDef(length = 2)
        @Overlay(position = 109)
        public QCharacter uiprio;
        @DataDef(length = 2)
        @Overlay(position = 111)
        public QCharacter ufprio;
        @DataDef(length = 3)
        @Overlay(position = 113)
        public QCharacter uiimba;
        @DataDef(length = 3)
        @Overlay(position = 116)
        public QCharacter ufimba;
        @DataDef(length = 3)
        @Overlay(position = 119)
        public QCharacter uiaeb1;
        @DataDef(length = 3)
        @Overlay(position = 122)
        public QCharacter ufaeb1;
        @DataDef(length = 3)
        @Overlay(position = 125)
        public QCharacter uiaeb2;
        @DataDef(length = 3)
        @Overlay(position = 128)
        public QCharacter ufaeb2;
        @DataDef(length = 10)
        @Overlay(position = 131)
        public QCharacter uiusin;
        @DataDef(length = 10)
        @Overlay(position = 141)
        public QCharacter ufusin;
        @DataDef(length = 6)
        @Overlay(position = 151)
        public QCharacter uicaco;
        @DataDef(length = 6)
        @Overlay(position = 157)
        public QCharacter ufcaco;
        @DataDef(length = 3)
        @Overlay(position = 163)
        public QCharacter uispim;
        @DataDef(length = 3)
        @Overlay(position = 166)
        public QCharacter ufspim;
        @DataDef(length = 3)
        @Overlay(position = 169)
        public QCharacter uisptr;
        @DataDef(length = 3)
        @Overlay(position = 172)
        public QCharacter ufsptr;
        @DataDef(length = 3)
        @Overlay(position = 175)
        public QCharacter uispin;
        @DataDef(length = 3)
        @Overlay(position = 178)
        public QCharacter ufspin;
        @DataDef(length = 3)
        @Overlay(position = 181)
        public QCharacter uispbo;
        @DataDef(length = 3)
        @Overlay(position = 184)
        public QCharacter ufspbo;
        @DataDef(length = 15)
        @Overlay(position = 187)
        public QCharacter uibanc;
        @DataDef(length = 15)
        @Overlay(position = 202)
        public QCharacter ufbanc;
        @DataDef(length = 15)
        @Overlay(position = 217)
        public QCharacter uincon;
        @DataDef(length = 15)
        @Overlay(position = 232)
        public QCharacter ufncon;
        @DataDef(length = 1)
        @Overlay(position = 247)
        public QCharacter u$f19a;
        @DataDef(length = 4)
        @Overlay(position = 247)
        public QCharacter u$f19;
        @DataDef(length = 1)
        @Overlay(position = 248)
        public QCharacter u$f19b;
        @DataDef(length = 1)
        @Overlay(position = 249)
        public QCharacter u$f19c;
        @DataDef(length = 1)
        @Overlay(position = 250)
        public QCharacter u$f19d;
        @DataDef(length = 1)
        @Overlay(position = 251)
        public QCharacter u$par1;
        @DataDef(length = 1)
        @Overlay(position = 252)
        public QCharacter u$par2;
    }
    
    /**
     * Third filter area of ui/uf pairs, which fill exactly the 256 positions.
     */
    public static class $PADO3 extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;
        @DataDef(length = 3)
        @Overlay(position = 1)
        public QCharacter uiage3;
        @DataDef(length = 3)
        @Overlay(position = 4)
        public QCharacter ufage3;
        @DataDef(length = 3)
        @Overlay(position = 7)
        public QCharacter uiage4;
        @DataDef(length = 3)
        @Overlay(position = 10)
        public QCharacter ufage4;
        @DataDef(length = 10)
        @Overlay(position = 13)
        public QCharacter uinrfc;
        @DataDef(length = 10)
        @Overlay(position = 23)
        public QCharacter ufnrfc;
        @DataDef(precision = 8)
        @Overlay(position = 33)
        public QDecimal uidrfc;
        @DataDef(precision = 8)
        @Overlay(position = 41)
        public QDecimal ufdrfc;
        @DataDef(length = 15)
        @Overlay(position = 49)
        public QCharacter uicdvg;
        @DataDef(length = 15)
        @Overlay(position = 64)
        public QCharacter ufcdvg;
        @DataDef(length = 10)
        @Overlay(position = 79)
        public QCharacter uicdcc;
        @DataDef(length = 10)
        @Overlay(position = 89)
        public QCharacter ufcdcc;
        @DataDef(length = 4)
        @Overlay(position = 99)
        public QCharacter uiscau;
        @DataDef(length = 4)
        @Overlay(position = 103)
        public QCharacter ufscau;
        @DataDef(length = 30)
        @Overlay(position = 107)
        public QCharacter uioraq;
        @DataDef(length = 30)
        @Overlay(position = 137)
        public QCharacter uforaq;
        @DataDef(length = 15)
        @Overlay(position = 167)
        public QCharacter uivet1;
        @DataDef(length = 15)
        @Overlay(position = 182)
        public QCharacter ufvet1;
        @DataDef(length = 15)
        @Overlay(position = 197)
        public QCharacter uivet2;
        @DataDef(length = 15)
        @Overlay(position = 212)
        public QCharacter ufvet2;
        @DataDef(length = 15)
        @Overlay(position = 227)
        public QCharacter uiscen;
        @DataDef(length = 15)
        @Overlay(position = 242)
        public QCharacter ufscen;
    }
    
    /**
     * Fourth filter area; its last pair ends at position 80, and the rest of its 256 positions
     * carry no named field.
     */
    public static class $PADO4 extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;
        @DataDef(length = 20)
        @Overlay(position = 1)
        public QCharacter uinbol;
        @DataDef(length = 20)
        @Overlay(position = 21)
        public QCharacter ufnbol;
        @DataDef(length = 15)
        @Overlay(position = 41)
        public QCharacter uinfat;
        @DataDef(length = 15)
        @Overlay(position = 56)
        public QCharacter ufnfat;
        @DataDef(length = 5)
        @Overlay(position = 71)
        public QCharacter uicasi;
        @DataDef(length = 5)
        @Overlay(position = 76)
        public QCharacter ufcasi;
    }
    
    /**
     * Layout of the V5D table entry returned by £rites; this program reads only t$v5ds at
     * positions 1 to 2 and t$v5d2 at 22 to 24.
     */
    public static class V5D$DS extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;
        @DataDef(length = 2)
        @Overlay(position = 1)
        public QCharacter t$v5ds;
        @DataDef(length = 3)
        @Overlay(position = 3)
        public QCharacter t$v5dd;
        @DataDef(length = 3)
        @Overlay(position = 6)
        public QCharacter t$v5dc;
        @DataDef(length = 10)
        @Overlay(position = 9)
        public QCharacter t$v5dp;
        @DataDef(length = 3)
        @Overlay(position = 19)
        public QCharacter t$v5d1;
        @DataDef(length = 3)
        @Overlay(position = 22)
        public QCharacter t$v5d2;
        @DataDef(length = 3)
        @Overlay(position = 25)
        public QCharacter t$v5d3;
        @DataDef(length = 2)
        @Overlay(position = 28)
        public QCharacter t$v5d4;
        @DataDef(length = 3)
        @Overlay(position = 30)
        public QCharacter t$v5da;
        @DataDef(length = 2)
        @Overlay(position = 33)
        public QCharacter t$v5dr;
        @DataDef(length = 3)
        @Overlay(position = 35)
        public QCharacter t$v5db;
        @DataDef(length = 3)
        @Overlay(position = 38)
        public QCharacter t$v5dx;
        @DataDef(length = 3)
        @Overlay(position = 41)
        public QCharacter t$v5dy;
        @DataDef(length = 1)
        @Overlay(position = 44)
        public QCharacter t$v5dl;
        @DataDef(length = 3)
        @Overlay(position = 45)
        public QCharacter t$v5d5;
        @DataDef(length = 3)
        @Overlay(position = 48)
        public QCharacter t$v5d6;
        @DataDef(length = 3)
        @Overlay(position = 51)
        public QCharacter t$v5d7;
        @DataDef(length = 3)
        @Overlay(position = 54)
        public QCharacter t$v5d8;
        @DataDef(length = 3)
        @Overlay(position = 57)
        public QCharacter t$v5d9;
        @DataDef(length = 1)
        @Overlay(position = 60)
        public QCharacter t$v5dt;
        @DataDef(length = 1)
        @Overlay(position = 61)
        public QCharacter t$v5dv;
        @DataDef(length = 1)
        @Overlay(position = 62)
        public QCharacter t$v5d0;
        @DataDef(length = 1)
        @Overlay(position = 63)
        public QCharacter t$v5dz;
        @DataDef(length = 3)
        @Overlay(position = 64)
        public QCharacter t$v5df;
        @DataDef(length = 1)
        @Overlay(position = 67)
        public QCharacter t$v5de;
        @DataDef(length = 1)
        @Overlay(position = 68)
        public QCharacter t$v5dg;
        @DataDef(length = 1)
        @Overlay(position = 69)
        public QCharacter t$v5dh;
        @DataDef(length = 1)
        @Overlay(position = 70)
        public QCharacter t$v5di;
        @DataDef(length = 1)
        @Overlay(position = 71)
        public QCharacter t$v5dj;
        @DataDef(length = 1)
        @Overlay(position = 72)
        public QCharacter t$v5dk;
        @DataDef(length = 2)
        @Overlay(position = 73)
        public QCharacter t$v5dm;
        @DataDef(length = 2)
        @Overlay(position = 75)
        public QCharacter t$v5dn;
        @DataDef(length = 1)
        @Overlay(position = 77)
        public QCharacter t$v5do;
        @DataDef(length = 1)
        @Overlay(position = 78)
        public QCharacter t$v5dw;
        @DataDef(length = 1)
        @Overlay(position = 79)
        public QCharacter t$v5du;
        @DataDef(length = 1)
        @Overlay(position = 80)
        public QCharacter t$v5dq;
        @DataDef(length = 1)
        @Overlay(position = 81)
        public QCharacter t$v5d$;
        @DataDef(length = 1)
        @Overlay(position = 82)
        public QCharacter t1v5db;
        @DataDef(length = 1)
        @Overlay(position = 83)
        public QCharacter t1v5dc;
        @DataDef(length = 1)
        @Overlay(position = 84)
        public QCharacter t1v5dd;
        @DataDef(length = 1)
        @Overlay(position = 85)
        public QCharacter t1v5de;
    }
    
    /**
     * Ten positions of one- and two-character flag fields laid end to end.
     */
    public static class Bua3W$DS extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;
        @DataDef(length = 1)
        @Overlay(position = 1)
        public QCharacter t$b£w1;
        @DataDef(length = 2)
        @Overlay(position = 2)
        public QCharacter t$b£w2;
        @DataDef(length = 2)
        @Overlay(position = 4)
        public QCharacter t$b£w3;
        @DataDef(length = 2)
        @Overlay(position = 6)
        public QCharacter t$b£w4;
        @DataDef(length = 2)
        @Overlay(position = 8)
        public QCharacter t$b£w5;
        @DataDef(length = 1)
        @Overlay(position = 10)
        public QCharacter t$b£w6;
    }

    /**
     * Settings kept in kimpo: i$0001 is the scheme letter for £g25 and i$0002 the template for
     * G37; imp1 and scrrig branch on whether each is blank.
     */
    public static class K$IMPO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter i$0001;
		@DataDef(length = 8)
		public QCharacter i$0002;
	}

}
