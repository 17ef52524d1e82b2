/*
 * Exchanges one 512-character message with data queues keyed by user. With function "READ" it
 * fills w$stri from TTS_IN, with "WRITE" it sends w$stri to TTS_OUT, and with anything else it
 * reports an error. All queue access goes through g64, whose fields are set before each g64.£g64()
 * call; indicator 35 on afterwards marks failure. Errors route through geserr, which sets
 * gotoLabel so control jumps to G9MAIN, where the return indicator is set.
 */
package com.telbetix.erp.pgm.PH.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G64;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "PHMAN0_DTQ")
public class PHMAN0_DTQ extends RPJProgram {
	
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;
  
	@Inject
	protected ua3MUB mub;

	@Inject
	private ua3Bua3 bua3;

	/***** SCHIERA FUNZIONALITA PER DATA QUEUE */
	@Inject
	private ua3G64 g64;

	@DataDef(length = 10, value = "PHMAN0_DTQ")
	private QCharacter member;

	@DataDef(length = 10, value = "PHSRC     ")
	private QCharacter sourceFile;

	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary socket;
	
	@DataDef(length = 10)
	private QCharacter gotoLabel;

	@DataDef(length = 10)
	private QCharacter $$funz;

	@DataDef(length = 10)
	private QCharacter $$meto;

	@DataDef(length = 7)
	private QCharacter $$mess;

	@DataDef(length = 10)
	private QCharacter $$user;

	@DataDef(length = 512)
	private QCharacter w$stri;

	public enum TAG {
		G9MAIN
	}
	
	@Entry
	public QData[] _params() {
		return new QData[] { $$funz, $$meto, $$mess, $$user, w$stri, socket };
	}

	@Main 
	public void _main() {
		gotoLabel.clear();
		imp1();
		if ($$funz.eq("READ")) {
			g64.£g64fu.eval("RCV");
			g64.£g64me.eval(Specials.BLANKS);
			g64.£g64di.£g64cd.eval("TTS_IN");
			g64.£g64di.£g64cl.eval("*LIBL");
			g64.£g64di.£g64at.eval(-1);
			g64.£g64di.£g64ol.eval("EQ");
			// Key comparison "EQ" against $$user selects entries whose key matches this user.
			g64.£g64di.£g64kd.eval($$user);
			g64.£g64();
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				gotoLabel.clear();
				geserr();
				if (gotoLabel.eq("G9MAIN"))
					qRPJ.qJump(TAG.G9MAIN);
			}
			// Reached only when the receive left indicator 35 off. On error the jump skips it,
			// leaving w$stri as the caller passed it.
			w$stri.eval(g64.£g64co);
		} else {
			if ($$funz.eq("WRITE")) {
				g64.£g64fu.eval("SND");
				g64.£g64me.eval(Specials.BLANKS);
				g64.£g64di.£g64cd.eval("TTS_OUT");
				g64.£g64di.£g64cl.eval("*LIBL");
				// Sends go to TTS_OUT keyed by $$user while reads come from TTS_IN, so one caller
				// writes and reads different queues.
				g64.£g64di.£g64kd.eval($$user);
				g64.£g64co.eval(w$stri);
				g64.£g64();
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					gotoLabel.clear();
					geserr();
					if (gotoLabel.eq("G9MAIN"))
						qRPJ.qJump(TAG.G9MAIN);
				}
			} else {
				// Any function other than "READ" or "WRITE", blanks included, ends with $$mess set
				// to "ERR".
				geserr();
				if (gotoLabel.eq("G9MAIN"))
					qRPJ.qJump(TAG.G9MAIN);
			}
		}
		qRPJ.qLabel(TAG.G9MAIN);
		// Set on every path, after a success and also after geserr has set the last-record
		// indicator.
		qRPJ.qINRT.move(Specials.ON);
	}
	
	/**
	 * $$mess reaches the caller through the parameter list. gotoLabel set to G9MAIN tells each
	 * caller of geserr to jump to the end.
	 */
	public void geserr() {
		$$mess.eval("ERR");
		qRPJ.qINLR.move(Specials.ON);
		gotoLabel.eval("G9MAIN");
	}
	
	public void imp1() {
	}

	/**
	 * Issues "CLR" on TTS_IN and then TTS_OUT for key $$user. Because geserr always sets gotoLabel
	 * to G9MAIN, an error on the first queue returns before the second is touched.
	 */
	public void £inizi() {
		g64.£g64fu.eval("CLR");
		g64.£g64me.eval(Specials.BLANKS);
		g64.£g64di.£g64cd.eval("TTS_IN");
		g64.£g64di.£g64cl.eval("*LIBL");
		g64.£g64di.£g64ol.eval("EQ");
		g64.£g64di.£g64kd.eval($$user);
		g64.£g64();
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			gotoLabel.clear();
			geserr();
			if (gotoLabel.ne(Specials.BLANK)) {
				return;
			}
		}
		g64.£g64fu.eval("CLR");
		g64.£g64me.eval(Specials.BLANKS);
		g64.£g64di.£g64cd.eval("TTS_OUT");
		g64.£g64di.£g64cl.eval("*LIBL");
		g64.£g64di.£g64ol.eval("EQ");
		g64.£g64di.£g64kd.eval($$user);
		g64.£g64();
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			gotoLabel.clear();
			geserr();
			if (gotoLabel.ne(Specials.BLANK)) {
				return;
			}
		}		
	}	

}
