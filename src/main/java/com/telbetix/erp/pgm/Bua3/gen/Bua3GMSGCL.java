/*
 * B£GMSGCL: the text of message code of message file (TSTGFP, TSTINT and TSTTAG pass the file, MSGBA when theirs is
 * blank, the code and a blank text, then add their own values after it). The project's message files are kept as
 * £IVO keeps them (tables file: set the file's name, element the code); a message not there gives its id.
 */
package com.telbetix.erp.pgm.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

import com.telbetix.erp.module.Bua3.gen.ua3IVO;

@Program(name = "B£GMSGCL")
public class Bua3GMSGCL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private ua3IVO £Ivo;

	@DataDef(length = 10)
	private QCharacter file;
	@DataDef(length = 7)
	private QCharacter code;
	@DataDef(length = 75)
	private QCharacter text;

	@Entry
	public QData[] _params() {
		return new QData[] { file, code, text };
	}

	@Main
	public void _main() {
		£Ivo.£ivofu.eval("DEC");
		// Message and input area are cleared before each call, so that nothing an earlier call
		// left in £Ivo reaches this one; only the file's name and the code go in.
		£Ivo.£ivome.clear();
		£Ivo.£ivodsi.£ivonm.eval(file);
		£Ivo.£ivodsi.£ivoci.eval(code);
		£Ivo.£ivodsi.£ivoin.clear();
		£Ivo.£ivo();
		// The text is whatever £Ivo gives back in £ivodo: the message's text, or its id when the
		// file does not hold it.
		text.eval(£Ivo.£ivodso.£ivodo);
	}
}
