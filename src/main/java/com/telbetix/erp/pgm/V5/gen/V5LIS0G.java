/*
 * Drives one interactive screen that checks a set of entered document parameters and, on request,
 * passes them to a calculation, a display or a twelve-point charting routine. _main loops until
 * F03 or F12. In each pass ctf1 clears the indicators, handles the service keys and runs con1.
 * con1's chain (tido, ente, list, modo, riga, grig, sezi, then impc, codi and dava) looks each
 * value up and raises indicator 60, plus one of 61 to 73, with a message. Only when indicators 60
 * and 10 are both off does elb1 send F13, F14 or F15 to calco, visua or anda. State shared between
 * passes lives in the overlay on £mdvto, the 100-byte lookup buffers and the w-prefixed caches
 * that stop unchanged values being looked up again.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.Cua3.gen.Cua3LIST0F;
import com.telbetix.erp.file.dspf.V5.gen.V5LIS0GV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3L;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.annotation.Snap;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * The methods work on shared fields and on the indicator array qRPJ.qIN instead of parameters and
 * return values, so the order in which con1 calls them decides what each one sees.
 */
@Program(name = "V5LIS0G")
public class V5LIS0G extends RPJProgram {
	
	/**
	 * Label marked by qLabel in ctf1, just before the closing message steps of each pass.
	 */
	public enum TAG {
		G9CTF1;
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Supplies the indicator array qIN, qCall for external programs, and qRunnable, which both
	 * loops here test before every pass.
	 */
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	/**
	 * Injected routines are driven the same way throughout: fill their public parameter fields,
	 * call the method with the matching stem, then read their result fields and indicator 35
	 * (often also 36) to learn the outcome.
	 */
	@Inject protected ua3MUB mu;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3DMS dms;
	@Inject private ua3Cua3L cuaL;
	@Inject private ua3V5V v5v;
	@Inject private ua3V5 v5;
	@Inject private ua3FUN fun;
	@Inject private ua3G08 g08;
	@Inject private ua3Aua3B aModule;
	@Inject private ua3KEY key;
	@Inject private ua3DEC dec;
	@Inject private ua3UIA uia;
	@Inject protected ua3MDV mdv;
	@Inject private ua3RITES rites;
	@Inject private ua3DA8 da8;
	@Inject private ua3IFCON ifcon;
	@Inject private ua3G54 g54;

	/**
	 * Opened by £inizi only when £inzjt is "I"; its info structure dssf01 supplies the key
	 * pressed.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5LIS0GV> v5lis0gv;

	/**
	 * Passed as the object code when £iniztr loads the texts of txt.
	 */
	@DataDef(length = 10, value = "V5LIS0G   ")
	private QCharacter progName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	/**
	 * Forty two-character codes that £kcb£y fills from buaYData; calco forwards only element 4.
	 */
	@DataDef(dimension = 40, length = 2)
	private QArray<QCharacter> codes;
	/**
	 * The five selection codes of the current section, copied from cuaVData and decoded one by one
	 * in anda.
	 */
	@DataDef(dimension = 5, length = 5)
	private QArray<QCharacter> selections;
	/**
	 * prices1 to prices5 each hold 12 values, one per pass of anda's loop, taken from cuaL.£c01
	 * elements 1 to 5 in turn; £inizi clears all five.
	 */
	@DataDef(dimension = 12, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> prices1;
	@DataDef(dimension = 12, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> prices2;
	@DataDef(dimension = 12, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> prices3;
	@DataDef(dimension = 12, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> prices4;
	@DataDef(dimension = 12, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> prices5;
	/**
	 * signals, val, weights and references are passed to B£INT0L. anda puts the date of each of
	 * its 12 passes into signals, copies the chosen price array into val, and clears the other
	 * two.
	 */
	@DataDef(dimension = 1000, length = 10)
	private QArray<QCharacter> signals;
	@DataDef(dimension = 1000, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> val;
	@DataDef(dimension = 1000, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> weights;
	@DataDef(dimension = 1000, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> references;
	/**
	 * Ten 50-character texts, the first four with defaults that £iniztr may replace. anda uses 1
	 * and 2 for the ua3G08 call, 3 as the start of the first chart heading and 4 as the second
	 * heading.
	 */
	@DataDef(dimension = 10, length = 50, values = { "Scelta Prezzo da Visualizzare Graficamente   .", "Tipo Prezzo",
			"Andamento", "Periodicità Annuale" })
	private QArray<QCharacter> txt;

	/**
	 * Info structure of v5lis0gv; its one-byte £key is the function key compared in ctf1, elb1 and
	 * the main loop.
	 */
	private DSSF01 dssf01;

	/**
	 * Screen work area. The w£ and wç fields are descriptions and labels written by the checks;
	 * the fields ending in 00 exist to be exchanged with ua3UIA.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 screenFormat;
	
	/**
	 * Overlays the £mdvto buffer, so the entered parameters share storage with mdv.£mdvto, which
	 * ctf1 also passes to B£MDV5.
	 */
	@Overlay(name = "£mdvto")
	private ua3MU_V5LIS0G_1 moduleData;
	
	/**
	 * Row-type attributes loaded by riga. t$v5bt keys the group lookup in con1 and the B£G call,
	 * t$v5bs defaults the section, and t$v5by is the first choice for calco's B£Y key.
	 */
	@DataDef(length = 100)
	private V5B$DS v5bData;
	
	/**
	 * Document-type attributes loaded by tido; t$v5ds, t$v5dd, t$v5d2, t$v5d4 and t$v5dy steer
	 * modo, ente, list, impc and calco.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dData;
	
	/**
	 * Mode attributes loaded by modo; t$v5as forms the row table name, t$v5aa defaults the row
	 * type and t$v5ay is calco's second choice of key.
	 */
	@DataDef(length = 100)
	private V5A$DS v5aData;
	
	/**
	 * List attributes loaded in list; t$liss forms the section table name in sezi.
	 */
	@DataDef(length = 100)
	private Cua3L$DS cuaLData;
	
	/**
	 * Section attributes loaded by sezi: the group key, the three required-field flags, the table
	 * suffix and the five selection codes used by anda.
	 */
	@DataDef(length = 100)
	private Cua3V$DS cuaVData;
	
	/**
	 * Three key/parameter/description slots. con1 loads it by the row's group for grig, then sezi
	 * reloads it by the section's group for indc, codi and calco.
	 */
	@DataDef(length = 100)
	private Bua3G$DS buaGData;
	
	/**
	 * Loaded only in calco, then spread into codes by £kcb£y.
	 */
	@DataDef(length = 100)
	private Bua3Y$DS buaYData;

	private BRENTI0F brenti;
	private Cua3LIST0F c£list;

	/**
	 * Twenty '0' characters that £ofv spreads over indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	/**
	 * Parameters of B£NAV0: navaz defaults to £pdsnp while blank, and navrc is blanked before
	 * every call.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;
	@DataDef(length = 7)
	private QCharacter navrc;
	/**
	 * £riter saves the caller's indexTemp in rits1 and restores it on exit, using indexTemp
	 * meanwhile as the number of the indicator to switch on.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal rits1;
	@DataDef(precision = 5, packed = true)
	private QDecimal indexTemp;
	/**
	 * Indicator numbers handed to £riter: riti1 (61 to 65 here) is raised when the lookup fails,
	 * and riti2 is raised when indicator 36 is on. Both go back to 0 after each use.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal riti1;
	@DataDef(precision = 2, packed = true)
	private QDecimal riti2;
	/**
	 * First parameter of B£MDV5, taken from £pdsnp just before the call.
	 */
	@DataDef(length = 10)
	private QCharacter pdsNip;
	@DataDef(length = 1)
	private QCharacter in35;
	/**
	 * B£Y key picked in calco from the row, mode or document type.
	 */
	@DataDef(length = 3)
	private QCharacter aaa003;
	/**
	 * kyc, par and aaa015 are ilcx's inputs: key type, parameter and code value of one code slot.
	 */
	@DataDef(length = 2)
	private QCharacter kyc;
	@DataDef(length = 10)
	private QCharacter par;
	@DataDef(length = 15)
	private QCharacter aaa015;
	/**
	 * Loop counter 1 to 5 in anda; counter below runs 1 to 12 and datain holds the numeric date of
	 * the current pass.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal index;
	@DataDef(precision = 8, packed = true)
	private QDecimal datain;
	@DataDef(precision = 2, packed = true)
	private QDecimal counter;
	/**
	 * internalCall1 to gdec are the heading, sign and control parameters of B£INT0L, set just
	 * before the call in anda.
	 */
	@DataDef(length = 60)
	private QCharacter internalCall1;
	@DataDef(length = 60)
	private QCharacter internalCall2;
	@DataDef(length = 60)
	private QCharacter internalCall3;
	@DataDef(length = 10)
	private QCharacter internalSign;
	@DataDef(length = 1)
	private QCharacter internalRife;
	@DataDef(length = 2)
	private QCharacter cmd;
	@DataDef(length = 1)
	private QCharacter gdec;
	@DataDef(length = 7)
	private QCharacter returnCode;
	/**
	 * Key type of the group code, set by grig to t$kyc1 and kept across passes; impc uses it to
	 * put w$codb into the matching code slot.
	 */
	@DataDef(length = 2)
	private QCharacter parogg;
	/**
	 * wTdoc to wValu cache the last accepted value of each parameter, so a check runs again only
	 * when the entered value differs from its cache or is blank.
	 */
	@DataDef(length = 3)
	private QCharacter wTdoc;
	@DataDef(length = 3)
	private QCharacter wMdoc;
	@DataDef(length = 3)
	private QCharacter wTrig;
	@DataDef(length = 15)
	private QCharacter wCoda;
	@DataDef(length = 15)
	private QCharacter wCodB;
	@DataDef(length = 3)
	private QCharacter wList;
	@DataDef(length = 3)
	private QCharacter wSection;
	@DataDef(length = 15)
	private QCharacter wCod1;
	@DataDef(length = 15)
	private QCharacter wCod2;
	@DataDef(length = 15)
	private QCharacter wCod3;
	@DataDef(length = 10)
	private QCharacter wData;
	@DataDef(length = 4)
	private QCharacter wValu;
	/**
	 * ky1 to pa3 snapshot each code slot's key type and parameter for calco. codi refreshes
	 * ky1/pa1 whenever slot 1 is enabled, but ky2/pa2 and ky3/pa3 only when that slot's code is
	 * filled.
	 */
	@DataDef(length = 2)
	private QCharacter ky1;
	@DataDef(length = 10)
	private QCharacter pa1;
	@DataDef(length = 2)
	private QCharacter ky2;
	@DataDef(length = 10)
	private QCharacter pa2;
	@DataDef(length = 2)
	private QCharacter ky3;
	@DataDef(length = 10)
	private QCharacter pa3;

	@Main
	public void _main() {

		// £uimdv runs once before the first screen and again after the loop ends.
		£uimdv();
		
		// The first ctf1 fills descriptions and defaults from whatever the overlay holds. £ofv
		// then switches off indicators 60 to 79 again, so the first screen shows no error flags
		// from that pass.
		this.ctf1();
		this.£ofv();
		
		// With £inzjt "L" the screen goes through ua3UIA instead of fmt1. Fields are copied into
		// screenFormat, exchanged with EXFMT and copied back; a field added to the screen needs
		// both copy lists, here and in the loop.
		if (mu.£inzds.£inzjt.ne("L"))
			this.v5lis0gv.get().fmt1.show();
		else {
			uia.£uiads.£uiaks.eval("                    ");
			uia.£uiads.£uiaid.movel("FMT1", true);
			uia.£uiads.£uiatf.movel("R", true);
			
			// Outbound copy: each moduleData field goes to its 00 twin, together with the
			// document, mode, list and key/parameter codes from the lookup buffers.
			screenFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			screenFormat.w$tdoc00.movel(moduleData.w$tdoc);
			screenFormat.w$coda00.movel(moduleData.w$coda);
			screenFormat.w$mdoc00.movel(moduleData.w$mdoc);
			screenFormat.w$trig00.movel(moduleData.w$trig);
			screenFormat.w$codb00.movel(moduleData.w$codb);
			screenFormat.w$list00.movel(moduleData.w$list);
			screenFormat.w$sezi00.movel(moduleData.w$sezi);
			screenFormat.w$cod100.movel(moduleData.w$cod1);
			screenFormat.w$cod200.movel(moduleData.w$cod2);
			screenFormat.w$cod300.movel(moduleData.w$cod3);
			screenFormat.w$data00.movel(moduleData.w$data);
			screenFormat.w$qta00.movel(moduleData.w$qta);
			screenFormat.w$valu00.movel(moduleData.w$valu);
			
			screenFormat.t$v5ds00.movel(v5dData.t$v5ds);
			screenFormat.t$v5as00.movel(v5aData.t$v5as);
			screenFormat.t$kyc100.movel(buaGData.t$kyc1);
			screenFormat.t$liss00.movel(cuaLData.t$liss);
			screenFormat.t$par100.movel(buaGData.t$par1);
			screenFormat.t$kyc200.movel(buaGData.t$kyc2);
			screenFormat.t$par200.movel(buaGData.t$par2);
			screenFormat.t$kyc300.movel(buaGData.t$kyc3);
			screenFormat.t$par300.movel(buaGData.t$par3);

			// screenFormat is passed whole as £uiad1 and read back whole after the call, so its
			// field layout is exactly what travels.
			uia.£uiads.£uiad1.movel(screenFormat, true);
			uia.£uiads.£uiaop.movel("EXFMT", true);
			uia.£uia();
			
			// Inbound copy: besides the entered values, t$v5ds, t$v5as, t$liss and the
			// key/parameter codes are written back into the lookup buffers, so the screen can
			// change them between passes.
			screenFormat.movel(uia.£uiads.£uiad1, true);
			v5dData.t$v5ds.movel(screenFormat.t$v5ds00);
			bModule.b£1$ds.£rasdi.movel(screenFormat.£rasdi00);
			moduleData.w$tdoc.movel(screenFormat.w$tdoc00);
			moduleData.w$coda.movel(screenFormat.w$coda00);
			moduleData.w$mdoc.movel(screenFormat.w$mdoc00);
			moduleData.w$trig.movel(screenFormat.w$trig00);
			moduleData.w$codb.movel(screenFormat.w$codb00);
			moduleData.w$list.movel(screenFormat.w$list00);
			moduleData.w$sezi.movel(screenFormat.w$sezi00);
			moduleData.w$cod1.movel(screenFormat.w$cod100);
			moduleData.w$cod2.movel(screenFormat.w$cod200);
			moduleData.w$cod3.movel(screenFormat.w$cod300);
			moduleData.w$data.movel(screenFormat.w$data00);
			moduleData.w$qta.movel(screenFormat.w$qta00);
			moduleData.w$valu.movel(screenFormat.w$valu00);
			v5aData.t$v5as.movel(screenFormat.t$v5as00);
			buaGData.t$kyc1.movel(screenFormat.t$kyc100);
			cuaLData.t$liss.movel(screenFormat.t$liss00);
			buaGData.t$par1.movel(screenFormat.t$par100);
			buaGData.t$kyc2.movel(screenFormat.t$kyc200);
			buaGData.t$par2.movel(screenFormat.t$par200);
			buaGData.t$kyc3.movel(screenFormat.t$kyc300);
			buaGData.t$par3.movel(screenFormat.t$par300);
		}

		// The loop ends on F03 or F12, compared byte-wise against £key, or when qRunnable turns
		// false. Each pass checks the submitted values first and acts second, so an action key
		// always works on the screen just sent.
		while (qRPJ.qRunnable() && dssf01.£key.ne(key.£f03.byteValue())
				&& dssf01.£key.ne(key.£f12.byteValue())) {
			this.ctf1();
			// Indicator 60 means a check raised an error; 10 means a service key or a normalised
			// value asked for a plain redisplay. Only with both off is the action key handled.
			if (qRPJ.qIN.get(60).eq(Specials.OFF) && qRPJ.qIN.get(10).eq(Specials.OFF))
				this.elb1();
			if (mu.£inzds.£inzjt.ne("L"))
				this.v5lis0gv.get().fmt1.show();
			else {
				uia.£uiads.£uiaks.eval("                    ");
				uia.£uiads.£uiaid.movel("FMT1", true);
				uia.£uiads.£uiatf.movel("R", true);
				
				screenFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				screenFormat.w$tdoc00.movel(moduleData.w$tdoc);
				screenFormat.w$coda00.movel(moduleData.w$coda);
				screenFormat.w$mdoc00.movel(moduleData.w$mdoc);
				screenFormat.w$trig00.movel(moduleData.w$trig);
				screenFormat.w$codb00.movel(moduleData.w$codb);
				screenFormat.w$list00.movel(moduleData.w$list);
				screenFormat.w$sezi00.movel(moduleData.w$sezi);
				screenFormat.w$cod100.movel(moduleData.w$cod1);
				screenFormat.w$cod200.movel(moduleData.w$cod2);
				screenFormat.w$cod300.movel(moduleData.w$cod3);
				screenFormat.w$data00.movel(moduleData.w$data);
				screenFormat.w$qta00.movel(moduleData.w$qta);
				screenFormat.w$valu00.movel(moduleData.w$valu);
				
				screenFormat.t$v5ds00.movel(v5dData.t$v5ds);
				screenFormat.t$v5as00.movel(v5aData.t$v5as);
				screenFormat.t$kyc100.movel(buaGData.t$kyc1);
				screenFormat.t$liss00.movel(cuaLData.t$liss);
				screenFormat.t$par100.movel(buaGData.t$par1);
				screenFormat.t$kyc200.movel(buaGData.t$kyc2);
				screenFormat.t$par200.movel(buaGData.t$par2);
				screenFormat.t$kyc300.movel(buaGData.t$kyc3);
				screenFormat.t$par300.movel(buaGData.t$par3);

				uia.£uiads.£uiad1.movel(screenFormat, true);
				uia.£uiads.£uiaop.movel("EXFMT", true);
				uia.£uia();
				
				screenFormat.movel(uia.£uiads.£uiad1, true);
				v5dData.t$v5ds.movel(screenFormat.t$v5ds00);
				bModule.b£1$ds.£rasdi.movel(screenFormat.£rasdi00);
				moduleData.w$tdoc.movel(screenFormat.w$tdoc00);
				moduleData.w$coda.movel(screenFormat.w$coda00);
				moduleData.w$mdoc.movel(screenFormat.w$mdoc00);
				moduleData.w$trig.movel(screenFormat.w$trig00);
				moduleData.w$codb.movel(screenFormat.w$codb00);
				moduleData.w$list.movel(screenFormat.w$list00);
				moduleData.w$sezi.movel(screenFormat.w$sezi00);
				moduleData.w$cod1.movel(screenFormat.w$cod100);
				moduleData.w$cod2.movel(screenFormat.w$cod200);
				moduleData.w$cod3.movel(screenFormat.w$cod300);
				moduleData.w$data.movel(screenFormat.w$data00);
				moduleData.w$qta.movel(screenFormat.w$qta00);
				moduleData.w$valu.movel(screenFormat.w$valu00);
				v5aData.t$v5as.movel(screenFormat.t$v5as00);
				buaGData.t$kyc1.movel(screenFormat.t$kyc100);
				cuaLData.t$liss.movel(screenFormat.t$liss00);
				buaGData.t$par1.movel(screenFormat.t$par100);
				buaGData.t$kyc2.movel(screenFormat.t$kyc200);
				buaGData.t$par2.movel(screenFormat.t$par200);
				buaGData.t$kyc3.movel(screenFormat.t$kyc300);
				buaGData.t$par3.movel(screenFormat.t$par300);
			}
		}

		£uimdv();

		// LR is switched on. In mode "L", unless £uiano is "1", ua3UIA is called once more with
		// £uiatf "L".
		qRPJ.qINLR.eval(Specials.ON);
		if (qRPJ.qINLR.eq(Specials.ON))
			if (mu.£inzds.£inzjt.eq("L"))
				if (uia.£uiano.ne("1")) {
					if (qRPJ.qINLR.eq(Specials.ON))
						uia.£uiads.£uiatf.movel("L", true);
					if (qRPJ.qINLR.eq(Specials.ON))
						uia.£uia();
					qRPJ.qINLR.eq(Specials.ON);
				}

	}

	@Snap
	public void _snap() {
		// Snapshot hook handled by the fmt1 format itself.
		this.v5lis0gv.get().fmt1.snap();
	}

	/**
	 * Calls ua3MDV's £mdv, whose £mdvto buffer is the storage under moduleData.
	 */
	public void £uimdv() {

		mdv.£mdvpv.ne(0);
		mdv.£mdv();
	}

	// azzero indicatori
	public void £ofv() {

		// in20 is filled with '0' and spread from indicator 60, so indicators 60 through 79 all go
		// off; indicators outside that range keep their values.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	// NAVIGAZIONE
	public void £nav() {

		// navaz takes £pdsnp only while blank, so a value set once is reused by later calls.
		if (navaz.eq(Specials.BLANKS))
			navaz.movel(mu.£mu_£pds_1.£pdsnp);
		// When b£2j is "1", B£NAV0 also receives indicator 35; otherwise 35 is switched off first
		// and the call takes two arguments. In both cases the call is made only when qINKB is on.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if (qDSP.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}
	}

	// *** GESTIONE MESSAGGI A VIDEO
	public void £riter() {

		// The caller's indexTemp is parked in rits1 and restored at the end, so callers see it
		// unchanged.
		rits1.eval(indexTemp);
		// Indicator 35 left by the preceding lookup means failure. BAS0002 is queued when the
		// looked-up code was blank, otherwise BAS0006 with £ritst (for example V5D) as its value;
		// then 60 and indicator riti1 go on. Example: tido sets riti1 to 61, so a failed V5D
		// lookup raises 61, and con1 then skips the rest of its chain.
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			indexTemp.eval(riti1);
			dms.£dmsfi.movel("MSGBA", true);
			if (rites.£ritel.eq(Specials.BLANKS))
				dms.£dmsme.movel("BAS0002", true);
			else {
				dms.£dmsme.movel("BAS0006", true);
				dms.£dmsva.movel(rites.£ritst, true);
			}

			dms.£dmsc2();
			
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(indexTemp).movel(Specials.ON);
		}

		// With 36 on, indicator riti2 goes on, or indicator 10 when riti2 is 0 (as every caller
		// here leaves it), which forces a redisplay without action.
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			if (riti2.ne(0)) {
				indexTemp.eval(riti2);
				qRPJ.qIN.get(indexTemp).movel(Specials.ON);
			} else
				qRPJ.qIN.get(10).eval(Specials.ON);
		}

		// Both inputs are reset to 0, so each caller must set riti1 again before its next call.
		riti1.eval(0);
		riti2.eval(0);
		indexTemp.eval(rits1);
	}

	/**
	 * Riporta i codici della datastructure B£Y nell'array dei codici
	 */
	public void £kcb£y() {
		
		// Copies by field name instead of slicing the buffer, because t$b£yf sits at positions 41
		// to 50 between codes 20 and 21; element n receives code n.
		codes.get(1).movel(buaYData.b£y001);
		codes.get(2).movel(buaYData.b£y002);
		codes.get(3).movel(buaYData.b£y003);
		codes.get(4).movel(buaYData.b£y004);
		codes.get(5).movel(buaYData.b£y005);
		codes.get(6).movel(buaYData.b£y006);
		codes.get(7).movel(buaYData.b£y007);
		codes.get(8).movel(buaYData.b£y008);
		codes.get(9).movel(buaYData.b£y009);
		codes.get(10).movel(buaYData.b£y010);
		codes.get(11).movel(buaYData.b£y011);
		codes.get(12).movel(buaYData.b£y012);
		codes.get(13).movel(buaYData.b£y013);
		codes.get(14).movel(buaYData.b£y014);
		codes.get(15).movel(buaYData.b£y015);
		codes.get(16).movel(buaYData.b£y016);
		codes.get(17).movel(buaYData.b£y017);
		codes.get(18).movel(buaYData.b£y018);
		codes.get(19).movel(buaYData.b£y019);
		codes.get(20).movel(buaYData.b£y020);
		codes.get(21).movel(buaYData.b£y021);
		codes.get(22).movel(buaYData.b£y022);
		codes.get(23).movel(buaYData.b£y023);
		codes.get(24).movel(buaYData.b£y024);
		codes.get(25).movel(buaYData.b£y025);
		codes.get(26).movel(buaYData.b£y026);
		codes.get(27).movel(buaYData.b£y027);
		codes.get(28).movel(buaYData.b£y028);
		codes.get(29).movel(buaYData.b£y029);
		codes.get(30).movel(buaYData.b£y030);
		codes.get(31).movel(buaYData.b£y031);
		codes.get(32).movel(buaYData.b£y032);
		codes.get(33).movel(buaYData.b£y033);
		codes.get(34).movel(buaYData.b£y034);
		codes.get(35).movel(buaYData.b£y035);
		codes.get(36).movel(buaYData.b£y036);
		codes.get(37).movel(buaYData.b£y037);
		codes.get(38).movel(buaYData.b£y038);
		codes.get(39).movel(buaYData.b£y039);
		codes.get(40).movel(buaYData.b£y040);
		
	}

	public void ctf1() {

		// *** AZZERO GLI INDICATORI
		this.£ofv();

		// Indicator 10 is cleared at the start of each pass; any later step that sets it keeps
		// elb1 from acting in this pass.
		qRPJ.qIN.get(10).eval(Specials.OFF);
		
		// £dmsc1 runs before any check, £dmsc2 after each error raised below, and £dmsc4 at the
		// end, after which £dms1m becomes the 76-character message line w$mesv.
		dms.£dmsc1();

		// A non-blank w$risc is passed to B£MDV5 together with £pdsnp and the £mdvto buffer under
		// moduleData. It is then blanked so it is used only once, and 10 forces a redisplay.
		if (screenFormat.w$risc.ne(Specials.BLANKS)) {
			pdsNip.eval(mu.£mu_£pds_1.£pdsnp);
			qRPJ.qCall("B£MDV5", new QData[] { pdsNip, screenFormat.w$risc, mdv.£mdvto, in35 });
			screenFormat.w$risc.movel(Specials.BLANKS);
			qRPJ.qIN.get(10).eval(Specials.ON);
		}

		// F04, F05, F02 and F22 each set indicator 10 so the pass only redisplays; F05 also resets
		// fmt1, F02 runs £nav and F22 runs £dmsc3.
		if (dssf01.£key.eq(key.£f04.byteValue()))
			qRPJ.qIN.get(10).eval(Specials.ON);

		if (dssf01.£key.eq(key.£f05.byteValue())) {
			this.v5lis0gv.get().fmt1.reset();
			qRPJ.qIN.get(10).eval(Specials.ON);
		}

		if (dssf01.£key.eq(key.£f02.byteValue())) {
			this.£nav();
			qRPJ.qIN.get(10).eval(Specials.ON);
		}

		if (dssf01.£key.eq(key.£f22.byteValue())) {
			dms.£dmsc3();
			qRPJ.qIN.get(10).eval(Specials.ON);
		}

		// Checks still run after a service key, so descriptions stay current on the redisplayed
		// screen.
		con1();
		
		qRPJ.qLabel(TAG.G9CTF1);
		dms.£dmsc4();
		screenFormat.w$mesv.movel(dms.£dms1m);
	}

	public void modo() {
		// A blank mode takes the document type's default t$v5dd.
		if (moduleData.w$mdoc.eq(Specials.BLANKS))
			moduleData.w$mdoc.movel(v5dData.t$v5dd);
		// The lookup runs only when the mode differs from wMdoc or is still blank. The table name
		// is "V5A" with t$v5ds appended and no blanks between, e.g. "V5A" plus "XY" gives "V5AXY".
		if (moduleData.w$mdoc.ne(wMdoc) || moduleData.w$mdoc.eq(Specials.BLANKS)) {
			rites.£ritst.cat("V5A", v5dData.t$v5ds, 0, true);
			rites.£ritel.movel(moduleData.w$mdoc, true);
			rites.£rites();
			// The description goes to the screen and the code from £ritel back to the field. A
			// failure clears v5aData, so riga and calco then read blanks.
			screenFormat.w£mdoc.movel(rites.£ritds, true);
			moduleData.w$mdoc.movel(rites.£ritel, true);
			if (qRPJ.qIN.get(35).eq(Specials.ON))
				v5aData.clear();
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				v5aData.movel(rites.£ritli);
			// 62 is the indicator £riter raises on failure; con1 tests it before calling riga.
			riti1.eval(62);
			this.£riter();
			wMdoc.movel(moduleData.w$mdoc, true);
		}
	}

	public void tido() {

		// Runs on a change or a blank type. v5dData is loaded from £ritli whether or not the
		// lookup succeeded; the description, and with 36 on the returned code, are taken only on
		// success.
		if (moduleData.w$tdoc.ne(wTdoc) || moduleData.w$tdoc.eq(Specials.BLANKS)) {
			screenFormat.w£tdoc.movel(Specials.BLANKS);
			rites.£ritst.movel("V5D", true);
			rites.£ritel.movel(moduleData.w$tdoc, true);
			rites.£rites();
			v5dData.movel(rites.£ritli);
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				screenFormat.w£tdoc.movel(rites.£ritds, true);
			if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON))
				moduleData.w$tdoc.movel(rites.£ritel, true);
			wTdoc.movel(moduleData.w$tdoc, true);
			// A failure raises 61, which stops con1 before ente, list, modo and the rest of the
			// chain.
			riti1.eval(61);
			this.£riter();
			wTdoc.movel(moduleData.w$tdoc, true);
		}

	}

	public void riga() {

		// A blank row type takes the mode's default t$v5aa.
		if (moduleData.w$trig.eq(Specials.BLANKS))
			moduleData.w$trig.movel(v5aData.t$v5aa);
		if (moduleData.w$trig.ne(wTrig) || moduleData.w$trig.eq(Specials.BLANKS)) {
			// Table name is "V5B" followed by the mode's t$v5as; the lookup reruns only on a
			// change from wTrig or a blank value.
			rites.£ritst.cat("V5B", v5aData.t$v5as, 0, true);
			rites.£ritel.movel(moduleData.w$trig, true);
			rites.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				screenFormat.w£trig.movel(rites.£ritds, true);
			if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON))
				moduleData.w$trig.movel(rites.£ritel, true);
			// A failure clears v5bData, which blanks the group key, the section default and
			// calco's first B£Y choice.
			if (qRPJ.qIN.get(35).eq(Specials.ON))
				v5bData.clear();
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				v5bData.movel(rites.£ritli);
			// Raises 63 on failure, which makes con1 skip the group, grig and sezi.
			riti1.eval(63);
			this.£riter();
			wTrig.movel(moduleData.w$trig, true);
		}
	}

	public void con1() {
		
		// Indicators 41 to 48 are derived again each pass by indc, ente and grig, so they start
		// off; a step that does not run leaves its indicators off.
		qRPJ.qIN.get(41).eval(Specials.OFF);
		qRPJ.qIN.get(42).eval(Specials.OFF);
		qRPJ.qIN.get(43).eval(Specials.OFF);
		qRPJ.qIN.get(44).eval(Specials.OFF);
		qRPJ.qIN.get(45).eval(Specials.OFF);
		qRPJ.qIN.get(46).eval(Specials.OFF);
		qRPJ.qIN.get(47).eval(Specials.OFF);
		qRPJ.qIN.get(48).eval(Specials.OFF);
		// Each lookup feeds the next. tido fills v5dData for ente, list and modo, modo fills
		// v5aData for riga, and riga fills v5bData, whose t$v5bt keys the group. A failure at 61,
		// 62 or 63 stops the chain there.
		this.tido();
		
		if (qRPJ.qIN.get(61).eq(Specials.OFF)) {
			
			this.ente();
			this.list();
			this.modo();
			if (qRPJ.qIN.get(62).eq(Specials.OFF)) {
				this.riga();
				if (qRPJ.qIN.get(63).eq(Specials.OFF)) {
					// buaGData is loaded here by the row's group for grig. sezi later reloads it
					// by the section's group, so indc, codi and calco see the section's keys while
					// grig sees the row's.
					rites.£ritst.movel("B£G", true);
					rites.£ritel.movel(v5bData.t$v5bt, true);
					rites.£rites();
					if (qRPJ.qIN.get(35).eq(Specials.ON))
						buaGData.clear();
					if (qRPJ.qIN.get(35).eq(Specials.OFF))
						buaGData.movel(rites.£ritli);
					// grig must run before impc because it sets parogg, and sezi before codi
					// because its indc turns on 41 to 43.
					this.grig();
					this.sezi();
				}
			}
		}
		
		// impc, codi and dava run on every pass, even when the chain stopped early, using whatever
		// keys and indicators are left.
		this.impc();
		this.codi();
		this.dava();
	}

	public void elb1() {

		// F13 runs calco, F14 runs visua and F15 runs anda; any other key does nothing here.
		if (dssf01.£key.eq(key.£f13.byteValue()))
			this.calco();
		if (dssf01.£key.eq(key.£f14.byteValue()))
			this.visua();
		if (dssf01.£key.eq(key.£f15.byteValue()))
			this.anda();
	}

	public void calco() {

		// w$data goes from *DMYY to *YYMD through ua3DA8 with function CT, and the numeric £da8on
		// becomes the date parameter.
		da8.£da8ia.movel(moduleData.w$data);
		da8.£da8if.movel("*DMYY");
		da8.£da8of.movel("*YYMD");
		da8.£da8a1.movel("CT");
		da8.£da8();
		v5.£v5pds.£v5pdc.eval(da8.£da8on);
		v5.£v5pds.£v5ptd.movel(moduleData.w$tdoc);
		v5.£v5pds.£v5pmo.movel(moduleData.w$mdoc);
		v5.£v5pds.£v5pqt.eval(moduleData.w$qta);
		// The B£Y key is the first non-blank of the row, mode and document-type values, in that
		// order; when all three are blank the lookup runs with a blank key.
		aaa003.movel(Specials.BLANKS);
		
		if (v5bData.t$v5by.ne(Specials.BLANKS))
			aaa003.movel(v5bData.t$v5by);
		else if (v5aData.t$v5ay.ne(Specials.BLANKS))
			aaa003.movel(v5aData.t$v5ay);
		else if (v5dData.t$v5dy.ne(Specials.BLANKS))
			aaa003.movel(v5dData.t$v5dy);
		
		rites.£ritel.movel(aaa003, true);
		rites.£ritst.movel("B£Y", true);
		rites.£rites();
		// On failure buaYData is cleared, so £kcb£y copies blanks into codes and £v5pr4 gets
		// blanks.
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			buaYData.clear();
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			buaYData.movel(rites.£ritli);
		
		this.£kcb£y();

		v5.£v5pds.£v5pr4.movel((QBufferedElement) codes.get(4));
		v5.£v5pds.£v5pls.movel(moduleData.w$list);
		v5.£v5pds.£v5psz.movel(moduleData.w$sezi);
		v5.£v5pds.£v5pcv.movel(moduleData.w$valu);
		v5.£v5pds.£v5ptc.movel(v5dData.t$v5d2);
		v5.£v5pds.£v5ptr.movel(v5bData.t$v5bt);
		
		// Each enabled slot (41 to 43) is routed by ilcx using the key type and parameter codi
		// saved in ky and pa. A later slot of the same key type overwrites the field set by an
		// earlier one.
		if (qRPJ.qIN.get(41).eq(Specials.ON)) {
			kyc.movel(ky1, true);
			par.movel(pa1, true);
			aaa015.movel(moduleData.w$cod1, true);
			this.ilcx();
		}
		if (qRPJ.qIN.get(42).eq(Specials.ON)) {
			kyc.movel(ky2, true);
			par.movel(pa2, true);
			aaa015.movel(moduleData.w$cod2, true);
			this.ilcx();
		}
		if (qRPJ.qIN.get(43).eq(Specials.ON)) {
			kyc.movel(ky3, true);
			par.movel(pa3, true);
			aaa015.movel(moduleData.w$cod3, true);
			this.ilcx();
		}

		// Function GE, method VIS. £5i and £5w are cleared first so values from an earlier call
		// are not passed again.
		fun.£funfu.movel("GE");
		fun.£funme.movel("VIS");
		v5v.£5i.clear();
		v5v.£5w.clear();
		v5v.£v5v();
	}

	public void ilcx() {
		
		// Picks the £v5pds field by key type: AR goes to £v5pog; CL, FO and CN to £v5pen; CF to
		// £v5pco; CM to £v5pcm; OP, FA and OO to £v5pop. Example: kyc "FO" with aaa015 "C01" sets
		// £v5pen to "C01".
		if (kyc.eq("AR"))
			v5.£v5pds.£v5pog.movel(aaa015);
		else if (kyc.eq("CL") || kyc.eq("FO") || kyc.eq("CN"))
			v5.£v5pds.£v5pen.movel(aaa015);
		else if (kyc.eq("CF"))
			v5.£v5pds.£v5pco.movel(aaa015);
		else if (kyc.eq("CM"))
			v5.£v5pds.£v5pcm.movel(aaa015, true);
		else if (kyc.eq("OP") || kyc.eq("FA") || kyc.eq("OO"))
			v5.£v5pds.£v5pop.movel(aaa015);
		else if (kyc.eq("TA")) {
			// TA codes are passed only when the parameter is AGE; any other TA parameter is
			// ignored. An unknown key type blanks aaa015 and sets nothing.
			if (par.eq("AGE"))
				v5.£v5pds.£v5pag.movel(aaa015);
		} else
			aaa015.move(Specials.BLANK);
	}

	public void visua() {

		// Function RIP, method DOD on the current list, section and currency. The codes of slots
		// 41 to 43 are set only when enabled, and disabled slots are not reset here.
		cuaL.£c£lfu.movel("RIP");
		cuaL.£c£lme.movel("DOD");
		cuaL.£c£lli.movel(moduleData.w$list);
		cuaL.£c£lse.movel(moduleData.w$sezi);
		cuaL.£c£ldi.movel(moduleData.w$valu);
		
		if (qRPJ.qIN.get(41).eq(Specials.ON))
			cuaL.£c£lc1.movel(moduleData.w$cod1);
		if (qRPJ.qIN.get(42).eq(Specials.ON))
			cuaL.£c£lc2.movel(moduleData.w$cod2);
		if (qRPJ.qIN.get(43).eq(Specials.ON))
			cuaL.£c£lc3.movel(moduleData.w$cod3);
		
		cuaL.£c£llv.eval(moduleData.w$qta);

		// The date goes through the same *DMYY to *YYMD conversion as in calco.
		da8.£da8ia.movel(moduleData.w$data);
		da8.£da8if.movel("*DMYY");
		da8.£da8of.movel("*YYMD");
		da8.£da8a1.movel("CT");
		da8.£da8();
		cuaL.£c£ldv.eval(da8.£da8on);
		
		cuaL.£c£l();
	}

	public void anda() {

		// Both arrays are cleared first, so missing selections reach ua3G08 as blanks.
		selections.clear();
		g08.£08a.clear();
		
		selections.get(1).movel(cuaVData.t$c£v1);
		selections.get(2).movel(cuaVData.t$c£v2);
		selections.get(3).movel(cuaVData.t$c£v3);
		selections.get(4).movel(cuaVData.t$c£v4);
		selections.get(5).movel(cuaVData.t$c£v5);
		// Each of the five selection codes is decoded in table "C£H" followed by t$c£vs, with type
		// TA, and its description fills the matching £08a entry.
		dec.£decpa.cat("C£H", cuaVData.t$c£vs, 0, true);
		dec.£dectp.movel("TA", true);
		
		index.eval(1);
		while (qRPJ.qRunnable() && index.le(5)) {
			dec.£deccd.movel((QBufferedElement) selections.get(index), true);
			dec.£dec();
			g08.£08a.get(index).movel(dec.£decde);
			index.plus(1);
		}
		
		// ua3G08 runs with 02, R and A, using txt(1) and txt(2). Its outputs £08b(1) and £g08co
		// are read after the loop.
		g08.£g08fu.movel("02");
		g08.£g08me.movel("R");
		g08.£g08mo.movel("A");
		g08.£g08in.movel((QBufferedElement) txt.get(1));
		g08.£g08te.movel((QBufferedElement) txt.get(2));
		g08.£g08();
		
		// The start date is £g54dt when no date was entered, otherwise the entered date in *YYMD.
		if (moduleData.w$data.eq(Specials.BLANKS)) {
			g54.£g54();
			datain.eval(g54.£g54dt);
		} else {
			da8.£da8ia.movel(moduleData.w$data);
			da8.£da8if.movel("*DMYY");
			da8.£da8of.movel("*YYMD");
			da8.£da8a1.movel("CT");
			da8.£da8();
			datain.eval(da8.£da8on);
		}
		
		// Twelve passes, each calling cuaL with that pass's date. £c01 is cleared before each
		// call, so a value the call does not set reads as zero instead of the previous pass's
		// value.
		counter.eval(1);
		while (qRPJ.qRunnable() && counter.le(12)) {
			
			cuaL.£c£lfu.movel("RIP");
			cuaL.£c£lme.movel(Specials.BLANKS);
			cuaL.£c£lli.movel(moduleData.w$list);
			cuaL.£c£lse.movel(moduleData.w$sezi);
			cuaL.£c£ldi.movel(moduleData.w$valu);
			if (qRPJ.qIN.get(41).eq(Specials.ON))
				cuaL.£c£lc1.movel(moduleData.w$cod1);
			if (qRPJ.qIN.get(42).eq(Specials.ON))
				cuaL.£c£lc2.movel(moduleData.w$cod2);
			if (qRPJ.qIN.get(43).eq(Specials.ON))
				cuaL.£c£lc3.movel(moduleData.w$cod3);
			cuaL.£c£llv.eval(moduleData.w$qta);
			cuaL.£c£ldv.eval(datain);
			cuaL.£c01.clear();
			cuaL.£c£l();
			
			// signals gets the date of the pass, and prices1 to prices5 get its five £c01 values
			// at the same index.
			signals.get(counter).movel(datain);
			prices1.get(counter).eval((QNumeric) cuaL.£c01.get(1));
			prices2.get(counter).eval((QNumeric) cuaL.£c01.get(2));
			prices3.get(counter).eval((QNumeric) cuaL.£c01.get(3));
			prices4.get(counter).eval((QNumeric) cuaL.£c01.get(4));
			prices5.get(counter).eval((QNumeric) cuaL.£c01.get(5));
			
			// The next date comes from ua3DA8 with function SM and quantity -1 applied to datain,
			// and replaces datain for the following pass.
			da8.£da8in.eval(datain);
			da8.£da8if.movel("*YYMD");
			da8.£da8a1.movel("SM", true);
			da8.£da8qy.eval(-1);
			da8.£da8();
			datain.eval(da8.£da8on);
			
			counter.plus(1);
		}
		
		// £08b(1) from 1 to 5 picks which price array goes to B£INT0L; any other value leaves val
		// as it was.
		if (g08.£08b.get(1).eq(1))
			val.eval(prices1);
		else if (g08.£08b.get(1).eq(2))
			val.eval(prices2);
		else if (g08.£08b.get(1).eq(3))
			val.eval(prices3);
		else if (g08.£08b.get(1).eq(4))
			val.eval(prices4);
		else if (g08.£08b.get(1).eq(5))
			val.eval(prices5);
		
		// Heading 1 is txt(3) joined with £g08co and heading 2 is txt(4). The sign is DATA,
		// weights and references are cleared, and B£INT0L takes all twelve parameters in this
		// order.
		internalCall1.cat((QString) txt.get(3), g08.£g08co);
		weights.clear();
		references.clear();
		internalCall2.eval((QString) txt.get(4));
		internalCall3.eval(Specials.BLANKS);
		internalSign.eval("DATA");
		internalRife.eval(Specials.BLANKS);
		cmd.eval(Specials.BLANKS);
		returnCode.eval(Specials.BLANKS);
		gdec.eval(Specials.BLANKS);
		qRPJ.qCall("B£INT0L", new QData[] { internalCall1, internalCall2, internalCall3, internalSign, internalRife,
				signals, val, weights, references, cmd, returnCode, gdec });
	}

	// Caricamento dei testi dell'array txt
	public void £iniztr() {

		// Function TRA with type OJ*PGM, code progName and b£2i. The current txt goes in as £a£bio
		// with qElem(txt), 10, as the count, and the returned £a£bio replaces txt.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(progName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
	}

	// Inizializzazione programma
	public void £inizi() {

		// Prepares ua3UIA for V5LIS0GV. The display file is opened only when £inzjt is "I", and
		// texts are loaded only when b£2i is not blank.
		uia.£uia00();
		uia.£uiads.£uiafi.movel("V5LIS0GV", true);
		uia.£uiads.£uialv.eval("01133019112016");
		if (mu.£inzds.£inzjt.eq("I"))
			this.v5lis0gv.open();
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			this.£iniztr();
		bModule.b£2$ds.££b£2i.ne(Specials.BLANKS);
		// The five price arrays start at zero.
		prices1.clear();
		prices2.clear();
		prices3.clear();
		prices4.clear();
		prices5.clear();
	}

	// *** IMPOSTAZIONE MATRICI X DEFAULTS
	public void impc() {
		
		// Entity default: when the document type has an entity type, only the first slot whose key
		// type is CL, FO or CN takes w$coda, and only if blank. Example: kyc1 AR and kyc2 CL with
		// blank w$cod2 gives w$cod2 = w$coda, and slot 3 is not looked at.
		if (v5dData.t$v5d2.ne(Specials.BLANKS)) {
			if (buaGData.t$kyc1.eq("CL") || buaGData.t$kyc1.eq("FO") || buaGData.t$kyc1.eq("CN")) {
				if (moduleData.w$cod1.eq(Specials.BLANKS))
					moduleData.w$cod1.movel(moduleData.w$coda);
			} else if (buaGData.t$kyc2.eq("CL") || buaGData.t$kyc2.eq("FO") || buaGData.t$kyc2.eq("CN")) {
				if (moduleData.w$cod2.eq(Specials.BLANKS))
					moduleData.w$cod2.movel(moduleData.w$coda);
			} else if (buaGData.t$kyc3.eq("CL") || buaGData.t$kyc3.eq("FO") || buaGData.t$kyc3.eq("CN")) {
				if (moduleData.w$cod3.eq(Specials.BLANKS))
					moduleData.w$cod3.movel(moduleData.w$coda);
			}
		}

		// Group default: the first slot whose key type equals parogg (set by grig) takes w$codb
		// when blank; a blank parogg skips this.
		if (parogg.ne(Specials.BLANKS)) {
			if (buaGData.t$kyc1.eq(parogg)) {
				if (moduleData.w$cod1.eq(Specials.BLANKS))
					moduleData.w$cod1.movel(moduleData.w$codb);
			} else if (buaGData.t$kyc2.eq(parogg)) {
				if (moduleData.w$cod2.eq(Specials.BLANKS))
					moduleData.w$cod2.movel(moduleData.w$codb);
			} else if (buaGData.t$kyc3.eq(parogg)) {
				if (moduleData.w$cod3.eq(Specials.BLANKS))
					moduleData.w$cod3.movel(moduleData.w$codb);
			}
		}
	}

	// *** Gestione ente
	public void ente() {
		
		// The label is blanked on each pass and filled again only when the document type has an
		// entity type.
		screenFormat.wçcoda.movel(Specials.BLANKS);
		if (v5dData.t$v5d2.ne(Specials.BLANKS)) {
			
			// Indicator 47 goes on, and ua3DEC with £decr1 "S" returns the label in £decin.
			qRPJ.qIN.get(47).eval(Specials.ON);
			dec.£dectp.movel(v5dData.t$v5d2);
			dec.£decr1.movel("S");
			dec.£dec();
			screenFormat.wçcoda.movel(dec.£decin, true);
			screenFormat.w£coda.movel(Specials.BLANKS);
			
			// A blank entity raises 60 and 71 with BAS0002. A changed one is checked by ua3IFCON
			// against type t$v5d2; an unchanged non-blank one is not checked again.
			if (moduleData.w$coda.eq(Specials.BLANKS)) {
				
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(71).eval(Specials.ON);
				dms.£dmsme.movel("BAS0002");
				dms.£dmsfi.movel("MSGBA");
				
				dms.£dmsc2();
				
			} else if (moduleData.w$coda.ne(wCoda)) {
				ifcon.£$co02.movel(v5dData.t$v5d2, true);
				ifcon.£$co01.movel(moduleData.w$coda, true);
				ifcon.£ifcon();
				// On success the description is shown, the returned code is taken when 36 is on,
				// and wCoda moves on. On failure wCoda keeps its old value, so the check repeats
				// next pass.
				if (qRPJ.qIN.get(35).eq(Specials.OFF))
					screenFormat.w£coda.movel(ifcon.£$co03, true);
				if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON))
					moduleData.w$coda.movel(ifcon.£$co01, true);
				if (qRPJ.qIN.get(35).eq(Specials.OFF))
					wCoda.movel(ifcon.£$co01, true);
				// With 36 on, indicator 10 forces a redisplay so the returned code is on screen
				// before any action.
				if (qRPJ.qIN.get(36).eq(Specials.ON))
					qRPJ.qIN.get(10).eval(Specials.ON);
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(71).eval(Specials.ON);
					dms.£dmsme.movel("BAS0001");
					dms.£dmsfi.movel("MSGBA");
					dms.£dmsc2();
				}
			}
			
		} else {
			
			// Without an entity type, the entity and both its labels are cleared.
			moduleData.w$coda.movel(Specials.BLANKS);
			screenFormat.wçcoda.movel(Specials.BLANKS);
			screenFormat.w£coda.movel(Specials.BLANKS);
			
		}
	}

	// *** Gestione lis
	public void list() {
		
		// A blank list takes £$co23 from the latest ua3IFCON call, which is made in ente, so ente
		// must run before list.
		if (moduleData.w$list.eq(Specials.BLANKS))
			moduleData.w$list.movel(ifcon.£$co23, true);
		screenFormat.w£list.movel(Specials.BLANKS);
		
		if (moduleData.w$list.ne(Specials.BLANKS) || moduleData.w$list.ne(wList)) {
			
			// ua3Cua3L with function FUL and method VAL checks the list against catalogue t$v5d4.
			// On success the list's attributes are read from table C£L.
			cuaL.£c£lfu.movel("FUL", true);
			cuaL.£c£lme.movel("VAL", true);
			cuaL.£c£lca.movel(v5dData.t$v5d4, true);
			cuaL.£c£lli.movel(moduleData.w$list, true);
			cuaL.£c£l();
			
			if (qRPJ.qIN.get(36).eq(Specials.ON) && qRPJ.qIN.get(35).eq(Specials.OFF))
				moduleData.w$list.movel(cuaL.£c£lli);
			
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				wList.movel(moduleData.w$list, true);
			
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				screenFormat.w£list.movel(cuaL.£c£ldl);
			
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				rites.£ritst.movel("C£L", true);
			
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				rites.£ritel.movel(moduleData.w$list, true);
			
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				rites.£rites();
			
			// A failure clears cuaLData, leaving t$liss blank for sezi's table name, and raises 60
			// and 64 with BAS0001.
			if (qRPJ.qIN.get(35).eq(Specials.ON))
				cuaLData.clear();
			
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				cuaLData.movel(rites.£ritli);
			
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(64).eval(Specials.ON);
				dms.£dmsme.movel("BAS0001");
				dms.£dmsfi.movel("MSGBA");
				dms.£dmsc2();
			}
			
		}
	}

	// *** Gestione codici
	public void codi() {
		
		// Each enabled slot is decoded by ua3DEC with its key type and parameter on every pass,
		// since there is no cache. A blank code is not decoded and gives no error here.
		if (qRPJ.qIN.get(41).eq(Specials.ON)) {
			
			screenFormat.w£cod1.movel(Specials.BLANKS);
			// ky1 and pa1 are saved even for a blank code, unlike slots 2 and 3, which save only
			// when their code is filled.
			ky1.movel(buaGData.t$kyc1);
			pa1.movel(buaGData.t$par1);
			if (moduleData.w$cod1.ne(Specials.BLANKS)) {
				dec.£deccd.movel(moduleData.w$cod1, true);
				dec.£dectp.movel(buaGData.t$kyc1, true);
				dec.£decpa.movel(buaGData.t$par1, true);
				dec.£dec();
				if (qRPJ.qIN.get(35).eq(Specials.OFF))
					screenFormat.w£cod1.movel(dec.£decde, true);
				if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON))
					moduleData.w$cod1.movel(dec.£deccd, true);
				// Decoding failures raise 66, 67 and 68 for slots 1, 2 and 3.
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(66).eval(Specials.ON);
					dms.£dmsme.movel("BAS0001");
					dms.£dmsfi.movel("MSGBA");
					dms.£dmsc2();
				}
			}
		}
		
		if (qRPJ.qIN.get(42).eq(Specials.ON)) {
			
			screenFormat.w£cod2.movel(Specials.BLANKS);
			if (moduleData.w$cod2.ne(Specials.BLANKS)) {
				ky2.movel(buaGData.t$kyc2);
				pa2.movel(buaGData.t$par2);
				dec.£deccd.movel(moduleData.w$cod2, true);
				dec.£dectp.movel(buaGData.t$kyc2, true);
				dec.£decpa.movel(buaGData.t$par2, true);
				dec.£dec();
				if (qRPJ.qIN.get(35).eq(Specials.OFF))
					screenFormat.w£cod2.movel(dec.£decde, true);
				if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON))
					moduleData.w$cod2.movel(dec.£deccd, true);
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(67).eval(Specials.ON);
					dms.£dmsme.movel("BAS0001");
					dms.£dmsfi.movel("MSGBA");
					dms.£dmsc2();
				}
			}
		}
		
		if (qRPJ.qIN.get(43).eq(Specials.ON)) {
			
			screenFormat.w£cod3.movel(Specials.BLANKS);
			
			if (moduleData.w$cod3.ne(Specials.BLANKS)) {
				ky3.movel(buaGData.t$kyc3);
				pa3.movel(buaGData.t$par3);
				dec.£deccd.movel(moduleData.w$cod3, true);
				dec.£dectp.movel(buaGData.t$kyc3, true);
				dec.£decpa.movel(buaGData.t$par3, true);
				dec.£dec();
				if (qRPJ.qIN.get(35).eq(Specials.OFF))
					screenFormat.w£cod3.movel(dec.£decde, true);
				if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON))
					moduleData.w$cod3.movel(dec.£deccd, true);
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(68).eval(Specials.ON);
					dms.£dmsme.movel("BAS0001");
					dms.£dmsfi.movel("MSGBA");
					dms.£dmsc2();
				}
			}
		}
	}

	// *** Gestione date e valute
	public void dava() {
		
		// A non-blank date is checked by ua3DA8 with function CTE and written back in *DMYY with
		// "/" as separator; a non-blank £da8rc raises 60 and 69 with BAS0001.
		if (moduleData.w$data.ne(Specials.BLANKS)) {
			
			da8.£da8ia.movel(moduleData.w$data);
			da8.£da8if.movel("*DMYY");
			da8.£da8of.movel("*DMYY");
			da8.£da8a1.movel("CTE");
			da8.£da8sp.movel("/");
			da8.£da8();
			moduleData.w$data.movel(da8.£da8oa);
			
			if (da8.£da8rc.ne(Specials.BLANKS)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(69).eval(Specials.ON);
				dms.£dmsme.movel("BAS0001");
				dms.£dmsfi.movel("MSGBA");
				dms.£dmsc2();
			}
		}
		
		// A section flag equal to "O" makes its field required. A blank date raises 69, a blank
		// currency 70 and a zero quantity 73, each with BAS0002, while failed checks use BAS0001.
		if (cuaVData.t$c£vd.eq("O") && moduleData.w$data.eq(Specials.BLANKS)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(69).eval(Specials.ON);
			dms.£dmsme.movel("BAS0002");
			dms.£dmsfi.movel("MSGBA");
			dms.£dmsc2();
		}
		
		// The currency is looked up in table VAL only when changed and non-blank, and wValu moves
		// on only on success.
		if (moduleData.w$valu.ne(wValu) && moduleData.w$valu.ne(Specials.BLANKS)) {
			screenFormat.w£valu.movel(Specials.BLANKS);
			rites.£ritst.movel("VAL", true);
			rites.£ritel.movel(moduleData.w$valu, true);
			rites.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				screenFormat.w£valu.movel(rites.£ritds, true);
			if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON))
				moduleData.w$valu.movel(rites.£ritel, true);
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				wValu.movel(moduleData.w$valu, true);
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(70).eval(Specials.ON);
				dms.£dmsme.movel("BAS0001");
				dms.£dmsfi.movel("MSGBA");
				dms.£dmsc2();
			}
		}
		
		if (cuaVData.t$c£vv.eq("O") && moduleData.w$valu.eq(Specials.BLANKS)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(70).eval(Specials.ON);
			dms.£dmsme.movel("BAS0002");
			dms.£dmsfi.movel("MSGBA");
			dms.£dmsc2();
		}
		
		if (cuaVData.t$c£vl.eq("O") && moduleData.w$qta.eq(0)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(73).eval(Specials.ON);
			dms.£dmsme.movel("BAS0002");
			dms.£dmsfi.movel("MSGBA");
			dms.£dmsc2();
		}
	}

	// *** Impostazione indicatori dei codici
	public void indc() {
		
		// Slots cascade: slot 2 is enabled only if slot 1 has a key type, and slot 3 only if slot
		// 2 has. A blank t$kyc1 therefore disables all three, and each enabled slot gets its label
		// from ua3DEC with £decr1 "S".
		if (buaGData.t$kyc1.ne(Specials.BLANKS)) {
			qRPJ.qIN.get(41).eval(Specials.ON);
			dec.£dectp.movel(buaGData.t$kyc1, true);
			dec.£decpa.movel(buaGData.t$par1, true);
			dec.£decr1.movel("S");
			dec.£dec();
			screenFormat.wçcod1.movel(dec.£decin, true);
			
			if (buaGData.t$kyc2.ne(Specials.BLANKS)) {
				qRPJ.qIN.get(42).eval(Specials.ON);
				dec.£dectp.movel(buaGData.t$kyc2, true);
				dec.£decpa.movel(buaGData.t$par2, true);
				dec.£decr1.movel("S");
				dec.£dec();
				screenFormat.wçcod2.movel(dec.£decin, true);
				
				if (buaGData.t$kyc3.ne(Specials.BLANKS)) {
					qRPJ.qIN.get(43).eval(Specials.ON);
					dec.£dectp.movel(buaGData.t$kyc3, true);
					dec.£decpa.movel(buaGData.t$par3, true);
					dec.£decr1.movel("S");
					dec.£dec();
					screenFormat.wçcod3.movel(dec.£decin, true);
				}
			}
		}
		// 46, 44 and 45 enable currency, date and quantity whenever the section's flag is
		// non-blank, whatever its value.
		if (cuaVData.t$c£vv.ne(Specials.BLANKS))
			qRPJ.qIN.get(46).eval(Specials.ON);
		if (cuaVData.t$c£vd.ne(Specials.BLANKS))
			qRPJ.qIN.get(44).eval(Specials.ON);
		if (cuaVData.t$c£vl.ne(Specials.BLANKS))
			qRPJ.qIN.get(45).eval(Specials.ON);
	}

	// *** gestione gruppi
	public void grig() {
		
		// A group code exists only when the row's group has a first key type; otherwise the group
		// code and its labels are cleared.
		if (buaGData.t$kyc1.ne(Specials.BLANKS)) {
			
			screenFormat.wçcodb.movel(Specials.BLANKS);
			qRPJ.qIN.get(48).eval(Specials.ON);
			dec.£dectp.movel(buaGData.t$kyc1, true);
			dec.£decpa.movel(buaGData.t$par1, true);
			dec.£decr1.movel("S", true);
			dec.£dec();
			screenFormat.wçcodb.movel(dec.£decin, true);
			screenFormat.w£codb.movel(Specials.BLANKS);
			
			// The lookup runs unless the code is blank and equal to wCodB; that remaining case
			// raises 72 with BAS0002. parogg is set only on the lookup path, and £decpa still
			// holds t$par1 from the label request above.
			if (moduleData.w$codb.ne(Specials.BLANKS) || moduleData.w$codb.ne(wCodB)) {
				
				dec.£dectp.movel(buaGData.t$kyc1, true);
				parogg.movel(buaGData.t$kyc1, true);
				dec.£deccd.movel(moduleData.w$codb, true);
				dec.£dec();
				
				if (qRPJ.qIN.get(35).eq(Specials.OFF))
					screenFormat.w£codb.movel(dec.£decde, true);
				if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON))
					moduleData.w$codb.movel(dec.£deccd, true);
				if (qRPJ.qIN.get(35).eq(Specials.OFF))
					wCodB.movel(moduleData.w$codb, true);
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(72).eval(Specials.ON);
					dms.£dmsme.movel("BAS0001");
					dms.£dmsfi.movel("MSGBA");
					dms.£dmsc2();
				}
				
			} else {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(72).eval(Specials.ON);
				dms.£dmsme.movel("BAS0002");
				dms.£dmsfi.movel("MSGBA");
				dms.£dmsc2();
			}
		} else {
			moduleData.w$codb.movel(Specials.BLANKS);
			screenFormat.wçcodb.movel(Specials.BLANKS);
			screenFormat.w£codb.movel(Specials.BLANKS);
		}

	}

	// *** GESTIONE SEZIONI
	public void sezi() {

		// A blank section takes the row's default t$v5bs.
		if (moduleData.w$sezi.eq(Specials.BLANKS)) {
			screenFormat.w£sezi.movel(Specials.BLANKS);
			moduleData.w$sezi.movel(v5bData.t$v5bs);
		}
		
		// The table name is "C£V" followed by t$liss. A failure clears cuaVData, so the
		// required-field flags and selections read blank, and £riter raises 65.
		if (moduleData.w$sezi.eq(Specials.BLANKS) || moduleData.w$sezi.ne(wSection)) {
			screenFormat.w£sezi.movel(Specials.BLANKS);
			rites.£ritst.cat("C£V", cuaLData.t$liss, 0, true);
			rites.£ritel.movel(moduleData.w$sezi, true);
			rites.£rites();
			
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				screenFormat.w£sezi.movel(rites.£ritds, true);
			if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON))
				moduleData.w$sezi.movel(rites.£ritel, true);
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				wSection.movel(moduleData.w$sezi);
			if (qRPJ.qIN.get(35).eq(Specials.ON))
				cuaVData.clear();
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				cuaVData.movel(rites.£ritli);
			riti1.eval(65);
			this.£riter();
			
		}
		
		// Only a valid section reloads buaGData by its group t$c£vg and runs indc; with 65 on,
		// indicators 41 to 46 stay off from con1's reset.
		if (qRPJ.qIN.get(65).eq(Specials.OFF)) {
			
			rites.£ritst.movel("B£G", true);
			rites.£ritel.movel(cuaVData.t$c£vg, true);
			rites.£rites();
			
			if (qRPJ.qIN.get(35).eq(Specials.ON))
				buaGData.clear();
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				buaGData.movel(rites.£ritli);
			this.indc();
		}
	}

	/**
	 * Only the byte at position 369 of the info area is mapped: the code of the last function key.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	/**
	 * The structure travels whole in £uiad1, so its field order is the exchanged layout; $uinzbfh
	 * is pinned at position 2499 whatever precedes it.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		// Area di lavoro per la schermata
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		/**
		 * Request field read by ctf1, passed to B£MDV5 and then blanked.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 3)
		public QCharacter w$tdoc00;
		@DataDef(length = 35)
		public QCharacter w£tdoc;
		@DataDef(length = 15)
		public QCharacter wçcoda;
		@DataDef(length = 15)
		public QCharacter w$coda00;
		@DataDef(length = 35)
		public QCharacter w£coda;
		@DataDef(length = 3)
		public QCharacter w$mdoc00;
		@DataDef(length = 35)
		public QCharacter w£mdoc;
		@DataDef(length = 3)
		public QCharacter w$trig00;
		@DataDef(length = 35)
		public QCharacter w£trig;
		@DataDef(length = 15)
		public QCharacter wçcodb;
		@DataDef(length = 15)
		public QCharacter w$codb00;
		@DataDef(length = 35)
		public QCharacter w£codb;
		@DataDef(length = 3)
		public QCharacter w$list00;
		@DataDef(length = 35)
		public QCharacter w£list;
		@DataDef(length = 3)
		public QCharacter w$sezi00;
		@DataDef(length = 35)
		public QCharacter w£sezi;
		@DataDef(length = 15)
		public QCharacter wçcod1;
		@DataDef(length = 15)
		public QCharacter w$cod100;
		@DataDef(length = 35)
		public QCharacter w£cod1;
		@DataDef(length = 15)
		public QCharacter wçcod2;
		@DataDef(length = 15)
		public QCharacter w$cod200;
		@DataDef(length = 35)
		public QCharacter w£cod2;
		@DataDef(length = 15)
		public QCharacter wçcod3;
		@DataDef(length = 15)
		public QCharacter w$cod300;
		@DataDef(length = 35)
		public QCharacter w£cod3;
		@DataDef(length = 10)
		public QCharacter w$data00;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qta00;
		@DataDef(length = 4)
		public QCharacter w$valu00;
		@DataDef(length = 35)
		public QCharacter w£valu;
		/**
		 * Message line, refilled from £dms1m at the end of every ctf1.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 2)
		public QCharacter t$v5ds00;
		@DataDef(length = 2)
		public QCharacter t$v5as00;
		@DataDef(length = 2)
		public QCharacter t$kyc100;
		@DataDef(length = 2)
		public QCharacter t$liss00;
		@DataDef(length = 10)
		public QCharacter t$par100;
		@DataDef(length = 2)
		public QCharacter t$kyc200;
		@DataDef(length = 10)
		public QCharacter t$par200;
		@DataDef(length = 2)
		public QCharacter t$kyc300;
		@DataDef(length = 10)
		public QCharacter t$par300;

		// **** system fields
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Fixed offsets into the £mdvto buffer; moving a field changes what ua3MDV and B£MDV5 read and
	 * write through it.
	 */
	public static class ua3MU_V5LIS0G_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter w$tdoc;
		
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter w$mdoc;
		
		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter w$trig;
		
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter w$list;
		
		@DataDef(length = 3)
		@Overlay(position = 13)
		public QCharacter w$sezi;
		
		@DataDef(length = 15)
		@Overlay(position = 17)
		public QCharacter w$cod1;
		
		@DataDef(length = 15)
		@Overlay(position = 32)
		public QCharacter w$cod2;
		
		@DataDef(length = 15)
		@Overlay(position = 47)
		public QCharacter w$cod3;
		
		@DataDef(length = 10)
		@Overlay(position = 62)
		public QCharacter w$data;
		
		@DataDef(length = 4)
		@Overlay(position = 79)
		public QCharacter w$valu;
		
		@DataDef(length = 15)
		@Overlay(position = 83)
		public QCharacter w$coda;
		
		@DataDef(length = 15)
		@Overlay(position = 98)
		public QCharacter w$codb;
		
		/**
		 * Precision 11 with scale 3 holds up to 99999999.999; dava treats 0 as missing when
		 * quantity is required.
		 */
		@DataDef(precision = 11, scale = 3)
		@Overlay(position = 113)
		public QDecimal w$qta;

	}

	/**
	 * Layout of a V5B element loaded from £ritli; only t$v5bt, t$v5bs and t$v5by are read here.
	 */
	public static class V5B$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v5bt;
		
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$v5bs;
		
		@DataDef(length = 4)
		@Overlay(position = 7)
		public QCharacter t$v5ba;
		
		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$v5bc;
		
		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter t$v5be;
		
		@DataDef(length = 3)
		@Overlay(position = 13)
		public QCharacter t$v5by;
		
		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v5bf;
		
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5bp;
		
		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v5bd;
		
		@DataDef(length = 2)
		@Overlay(position = 23)
		public QCharacter t$v5br;
		
		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$v5bl;
		
		@DataDef(length = 2)
		@Overlay(position = 26)
		public QCharacter t$v5bi;
		
		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter t$v5bn;
		
		@DataDef(length = 4)
		@Overlay(position = 31)
		public QCharacter t$v5bm;
		
		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5bg;
		
		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter t$v5bh;
		
		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter t$v5bo;
		
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5bq;
		
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v5bb;
		
		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter t$v5bk;
		
		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter t$v5bw;
		
		@DataDef(length = 3)
		@Overlay(position = 44)
		public QCharacter t$v5bj;
		
		@DataDef(length = 5)
		@Overlay(position = 47)
		public QCharacter t$v5bu;
		
		@DataDef(length = 4)
		@Overlay(position = 52)
		public QCharacter t$v5bz;
		
		@DataDef(length = 2)
		@Overlay(position = 56)
		public QCharacter t$v5b0;
		
		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$v5b1;
		
		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter t$v5b2;
		
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5b3;
		
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5b4;
		
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5b5;
		
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5b6;
		
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5b7;
		
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5b8;
		
		@DataDef(length = 3)
		@Overlay(position = 71)
		public QCharacter t$v5b9;
		
		@DataDef(length = 10)
		@Overlay(position = 74)
		public QCharacter t$v5bv;
		
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v5bx;
		
		@DataDef(length = 6)
		@Overlay(position = 85)
		public QCharacter t$v5b$;
		
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t$v5b£;
		
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t2v5bh;
		
		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t2v5bo;
		
		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t2v5bq;
		
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t2v5ba;
		
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t2v5b1;
		
		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t2v5b2;
		
		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t2v5b3;
		

	}

	/**
	 * Layout of a V5D element loaded by tido; only t$v5ds, t$v5dd, t$v5d2, t$v5d4 and t$v5dy are
	 * read here.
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
	 * Layout of a mode element loaded by modo; only t$v5as, t$v5aa and t$v5ay are read here.
	 */
	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;
		
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;
		
		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;
		
		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;
		
		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;
		
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;
		
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;
		
		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;
		
		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;
		
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;
		
		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;
		
		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;
		
		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;
		
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;
		
		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;
		
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;
		
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;
		
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;
		
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;
		
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;
		
		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;
		
		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;
		
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;
		
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;
		
		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;
		
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;
		
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;
		
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;
		
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;
		
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;
		
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;
		
		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;
		
		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;
		
		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;
		
		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;
		
		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;
		
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;
		
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;
		

	}

	/**
	 * Layout of a C£L element; only t$liss is read, to form the section table name.
	 */
	public static class Cua3L$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$liss;
		
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$vdel;
		
		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$c£la;
		
		@DataDef(length = 8)
		@Overlay(position = 6)
		public QCharacter t$c£lb;
		
		@DataDef(length = 8)
		@Overlay(position = 14)
		public QCharacter t$c£lc;
		
		@DataDef(length = 2)
		@Overlay(position = 22)
		public QCharacter t$c£ld;
		
		@DataDef(length = 1)
		@Overlay(position = 24)
		public QCharacter t$c£le;
		

	}

	/**
	 * Layout of a section element: t$c£vg keys the group, the vv, vd and vl flags drive indc and
	 * dava, and vs with v1 to v5 feed anda.
	 */
	public static class Cua3V$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$c£vg;
		
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$c£vv;
		
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$c£vd;
		
		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter t$c£vl;
		
		@DataDef(length = 2)
		@Overlay(position = 7)
		public QCharacter t$c£vs;
		
		@DataDef(length = 5)
		@Overlay(position = 9)
		public QCharacter t$c£v1;
		
		@DataDef(length = 5)
		@Overlay(position = 14)
		public QCharacter t$c£v2;
		
		@DataDef(length = 5)
		@Overlay(position = 19)
		public QCharacter t$c£v3;
		
		@DataDef(length = 5)
		@Overlay(position = 24)
		public QCharacter t$c£v4;
		
		@DataDef(length = 5)
		@Overlay(position = 29)
		public QCharacter t$c£v5;
		
		@DataDef(length = 10)
		@Overlay(position = 34)
		public QCharacter t$c£vp;
		
		@DataDef(length = 10)
		@Overlay(position = 44)
		public QCharacter t$c£vc;
		
		@DataDef(length = 2)
		@Overlay(position = 54)
		public QCharacter t$c£va;
		
		@DataDef(length = 1)
		@Overlay(position = 56)
		public QCharacter t$c£vb;
		
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$c£ve;
		
		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$c£vf;
		
		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$c£vh;
		
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$c£vi;
		
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$c£vm;
		
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$c£vn;
		
		@DataDef(length = 6)
		@Overlay(position = 67)
		public QCharacter t$c£vo;
		
		@DataDef(length = 3)
		@Overlay(position = 73)
		public QCharacter t$c£vq;
		
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$c£vr;
		
		@DataDef(length = 5)
		@Overlay(position = 77)
		public QCharacter t$c£vt;
		
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$c£vu;
		
		@DataDef(length = 2)
		@Overlay(position = 83)
		public QCharacter t$c£vw;
		
		@DataDef(length = 2)
		@Overlay(position = 85)
		public QCharacter t$c£vx;
		
		@DataDef(length = 5)
		@Overlay(position = 87)
		public QCharacter t$c£vy;
		

	}

	/**
	 * Three 27-byte slots (key type 2, parameter 10, description 15) at positions 1, 28 and 55,
	 * followed by three obb and three aca flags; only key types and parameters are read here.
	 */
	public static class Bua3G$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$kyc1;
		
		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$par1;
		
		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter t$des1;
		
		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$kyc2;
		
		@DataDef(length = 10)
		@Overlay(position = 30)
		public QCharacter t$par2;
		
		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter t$des2;
		
		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$kyc3;
		
		@DataDef(length = 10)
		@Overlay(position = 57)
		public QCharacter t$par3;
		
		@DataDef(length = 15)
		@Overlay(position = 67)
		public QCharacter t$des3;
		
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$obb1;
		
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$obb2;
		
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$obb3;
		
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$aca1;
		
		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$aca2;
		
		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter t$aca3;
		

	}
	
	/**
	 * Forty 2-byte codes with the 10-byte t$b£yf between codes 20 and 21, so the codes span
	 * positions 1 to 90.
	 */
	public static class Bua3Y$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter b£y001;
		
		@DataDef(length = 2)
		@Overlay(position = 3)
		public QCharacter b£y002;
		
		@DataDef(length = 2)
		@Overlay(position = 5)
		public QCharacter b£y003;
		
		@DataDef(length = 2)
		@Overlay(position = 7)
		public QCharacter b£y004;
		
		@DataDef(length = 2)
		@Overlay(position = 9)
		public QCharacter b£y005;
		
		@DataDef(length = 2)
		@Overlay(position = 11)
		public QCharacter b£y006;
		
		@DataDef(length = 2)
		@Overlay(position = 13)
		public QCharacter b£y007;
		
		@DataDef(length = 2)
		@Overlay(position = 15)
		public QCharacter b£y008;
		
		@DataDef(length = 2)
		@Overlay(position = 17)
		public QCharacter b£y009;
		
		@DataDef(length = 2)
		@Overlay(position = 19)
		public QCharacter b£y010;
		
		@DataDef(length = 2)
		@Overlay(position = 21)
		public QCharacter b£y011;
		
		@DataDef(length = 2)
		@Overlay(position = 23)
		public QCharacter b£y012;
		
		@DataDef(length = 2)
		@Overlay(position = 25)
		public QCharacter b£y013;
		
		@DataDef(length = 2)
		@Overlay(position = 27)
		public QCharacter b£y014;
		
		@DataDef(length = 2)
		@Overlay(position = 29)
		public QCharacter b£y015;
		
		@DataDef(length = 2)
		@Overlay(position = 31)
		public QCharacter b£y016;
		
		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter b£y017;
		
		@DataDef(length = 2)
		@Overlay(position = 35)
		public QCharacter b£y018;
		
		@DataDef(length = 2)
		@Overlay(position = 37)
		public QCharacter b£y019;
		
		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter b£y020;
		
		@DataDef(length = 10)
		@Overlay(position = 41)
		public QCharacter t$b£yf;
		
		@DataDef(length = 2)
		@Overlay(position = 51)
		public QCharacter b£y021;
		
		@DataDef(length = 2)
		@Overlay(position = 53)
		public QCharacter b£y022;
		
		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter b£y023;
		
		@DataDef(length = 2)
		@Overlay(position = 57)
		public QCharacter b£y024;
		
		@DataDef(length = 2)
		@Overlay(position = 59)
		public QCharacter b£y025;
		
		@DataDef(length = 2)
		@Overlay(position = 61)
		public QCharacter b£y026;
		
		@DataDef(length = 2)
		@Overlay(position = 63)
		public QCharacter b£y027;
		
		@DataDef(length = 2)
		@Overlay(position = 65)
		public QCharacter b£y028;
		
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter b£y029;
		
		@DataDef(length = 2)
		@Overlay(position = 69)
		public QCharacter b£y030;
		
		@DataDef(length = 2)
		@Overlay(position = 71)
		public QCharacter b£y031;
		
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter b£y032;
		
		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter b£y033;
		
		@DataDef(length = 2)
		@Overlay(position = 77)
		public QCharacter b£y034;
		
		@DataDef(length = 2)
		@Overlay(position = 79)
		public QCharacter b£y035;
		
		@DataDef(length = 2)
		@Overlay(position = 81)
		public QCharacter b£y036;
		
		@DataDef(length = 2)
		@Overlay(position = 83)
		public QCharacter b£y037;
		
		@DataDef(length = 2)
		@Overlay(position = 85)
		public QCharacter b£y038;
		
		@DataDef(length = 2)
		@Overlay(position = 87)
		public QCharacter b£y039;
		
		@DataDef(length = 2)
		@Overlay(position = 89)
		public QCharacter b£y040;
		

	}

}
