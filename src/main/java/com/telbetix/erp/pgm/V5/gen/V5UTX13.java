/*
 * Finds V5RDOC0F rows with R§FL24 = '1', both R§QEFF and R§QEFV zero, and a nonzero R§QT05 or
 * R§Q05V. On confirmation it moves R§QT05 into R§QEFF and R§Q05V into R§QEFV and zeroes the two
 * sources. ctr opens the SELECT and fetches once to set esepgm to "Y" or "N". conf then shows an
 * INFO or CONF dialog through £Dms and sets gotoLabel to G9MAIN unless the reply is F06. _main
 * uses that label to jump past esec, which builds and executes the UPDATE. The program ends by
 * setting LR.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="V5UTX13")
public class V5UTX13 extends RPJProgram{

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDatabaseSupport qSQL;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3DMS £Dms;

    public enum TAG  {
        G9MAIN
    }

	protected transient QStatement s1;
	
	@CursorDef(statement="s1", type=CursorType.NOT_SCROLLABLE) 
   	protected transient QCursor recordCursor;   

	@DataDef(length = 10, value = "V5UTX13   ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	@DataDef(length= 2560)
	private QCharacter strsql;
	
	/**
	 * Element 1 is the dialog title, element 2 the text for no matching rows, and element 3 the
	 * prompt when rows exist. £iniztr can overwrite them with the translated texts it gets back.
	 */
	@DataDef(dimension = 20, length = 100,values={"Applicazione ptf Nuovi campi R§QEFF,R§QEFV",
			"Non sono stati riscontrati record da aggiornare",
            "Ci sono record da aggiornare. Premi F6 per eseguire"})
	private QArray<QCharacter> txt;
	
	/**
	 * The SELECT uses the same conditions as the UPDATE's WHERE clause, so a row found here means
	 * the update will change something. Keep the two in step.
	 */
	@DataDef(dimension = 20, length = 100,values={
	    "SELECT * FROM V5RDOC0F WHERE R§FL24 = '1' AND R§QEFF = 0 AND R§QEFV = 0",
		"AND (R§QT05 <> 0 OR R§Q05V <> 0)",
		""})
	private QArray<QCharacter> selectCommands;
 
	@DataDef(dimension = 20, length = 100,values={
     "UPDATE V5RDOC0F SET R§QEFF = R§QT05 , R§QT05 = 0 , R§QEFV = R§Q05V , R§Q05V = 0",
     "WHERE R§FL24 = '1' AND R§QEFF = 0 AND R§QEFV = 0  AND (R§QT05 <> 0 OR R§Q05V <> 0)",
		""})
	private QArray<QCharacter> updateCommands;

	/**
	 * "Y" when the first fetch returned a row. "N" when it hit end of data or any SQL error.
	 */
	@DataDef(length = 1)
	private QCharacter esepgm;

	private V5RDOC0F v5rdoc;

    /**
     * Cleared before conf. Only the value "G9MAIN" makes _main skip esec.
     */
    @DataDef(length = 10) private QCharacter gotoLabel;
	@DataDef(precision=5, packed=true) private QDecimal commandIndex;

	@Main 
	public void _main() { 
	    this.qSQL.qSetoption("SQLPATH", "*LIBL");
	    this.qSQL.qSetoption("Naming", "*SYS");
	    this.qSQL.qSetoption("Commit", "*NONE");
	    this.qSQL.qSetoption("UsrPrf", "*OWNER");
	    this.qSQL.qSetoption("DynUsrPrf", "*OWNER");
	    this.qSQL.qSetoption("CloSqlCsr", "*ENDMOD");

	    gotoLabel.clear();
	    this.ctr();

	    // * verifico se inviare il comando
	    gotoLabel.clear();

	    this.conf();
	    // The jump lands on the G9MAIN label just before LR is set, so esec is bypassed
	    // completely.
	    if (gotoLabel.eq("G9MAIN")) {
            //* go to return point
	    	qRPJ.qJump(TAG.G9MAIN);
		}

	    this.esec();

	    /* RETURN POINT */
	    qRPJ.qLabel(TAG.G9MAIN);  
		qRPJ.qINLR.eval(Specials.ON);
	}

	public void £inizi() {
		// The translation runs only when ££b£2i is not blank, and that value is passed on as
		// £a£bi_li.
		if (this.£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			this.£iniztr();
		}
	}

	/* CARICO MESSAGGI DI ISTRUZIONE */
	public void £iniztr() {
		this.£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		this.£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.£A£b.£a£bdsi.£a£bi_co.eval(this.£u13mb);
		this.£A£b.£a£bdsi.£a£bi_li.eval(this.£B£.b£2$ds.££b£2i);
		this.£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		this.£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		this.£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// The whole txt array goes in through £a£bio together with its element count, qElem(txt),
		// which is 20. The result is copied back over txt, so conf then shows the returned texts.
		this.£A£b.£a£bio.eval(this.txt);
		this.£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		//* traduzione messaggi
		this.£A£b.£a£b();
		this.txt.eval(this.£A£b.£a£bio);
	}

     public void ctr() {
         this.opn_sql1();

         // One fetch is enough, because only whether a matching row exists matters, not how many
         // there are.
         recordCursor.next(v5rdoc);
         if (this.qSQL.sqlca.sqlcod.lt(0) ||
                 this.qSQL.sqlca.sqlcod.eq(100)) {
             this.esepgm.eval("N");
         } else{
             this.esepgm.eval("Y"); 
         }
     }

     public void opn_sql1() {
         // Element 1 is copied as is, and each later element is trimmed and appended after a
         // single space, so the two lines join into one statement. The loop stops at the first
         // element comparing equal to a blank.
         commandIndex.eval(1);
         
         while (qRPJ.qRunnable() && 
                 !this.selectCommands.get(commandIndex).eq(" ")) {
             if (commandIndex.eq(1)) {
                 strsql.eval(this.selectCommands.get(commandIndex));
             } else {
                 strsql.eval(this.strsql.qTrim().s() + " " +
                         this.selectCommands.get(commandIndex).qTrim().s());
             }
             commandIndex.plus(1);
         }
        
         // The cursor is closed before s1 is re-prepared, so the open below does not meet a cursor
         // still open from an earlier run.
         recordCursor.close();

         this.s1.prepare(this.strsql);
         recordCursor.open();
     }
     
     public void conf() {
         £Dms.£dmsaz.eval("1");
         £Dms.£dmstt.eval(this.txt.get(1));
         // The dialog kind and text follow esepgm, but whether esec runs depends only on the reply
         // code returned in £dmsrc.
         if (this.esepgm.eq("N")) {
             £Dms.£dmsti.eval("INFO");
             £Dms.£dmste.eval(this.txt.get(2));
         } else {
             £Dms.£dmsti.eval("CONF");
             £Dms.£dmste.eval(this.txt.get(3));
         }
         £Dms.£dmsme.clear();
         £Dms.£dmsfi.clear();
         £Dms.£dmsva.clear();
         £Dms.£dmsg();
         // anything but F06 skips the update
         if (£Dms.£dmsrc.ne("F06")) {
             // The early return leaves gotoLabel set for _main, which then performs the jump to
             // G9MAIN.
             gotoLabel.eval("G9MAIN");
             return;
         }
     }

    public void esec() {
        // The UPDATE is assembled from updateCommands by the same join rule as in opn_sql1,
        // reusing strsql and commandIndex.
        commandIndex.eval(1);

        while (qRPJ.qRunnable() && 
                !this.updateCommands.get(commandIndex).eq(" ")) {
            if (commandIndex.eq(1)) {
                strsql.eval(this.updateCommands.get(commandIndex));
            } else {
                strsql.eval(this.strsql.qTrim().s() + " " +
                        this.updateCommands.get(commandIndex).qTrim().s());
            }
            commandIndex.plus(1);
        }
        // The statement runs at once under Commit *NONE, so each updated row is kept without a
        // commit.
        this.qSQL.qExecute(this.strsql);
    }
	}
