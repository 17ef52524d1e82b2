package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC2L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC4L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC5L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC6L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC9L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCCL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCDL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCHL;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC2L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC8L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC9L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOCBL;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Positions one of thirteen keyed document files, chosen by an indicator, at the start point built
 * from prompt data in £usfc1 and default values in the $pado and $padr areas.
 */
@Program(name="V5FUC0L")
public class V5FUC0L extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3DA8 £Da8;

	/**
	 * With userOpen set, each file is opened in posini only when its branch is first selected, not
	 * when the program starts.
	 */
	@FileDef(userOpen=true, info="dsrn00")
	protected transient QKSDataSet<V5RDOC0L> v5rdoc0;

	@FileDef(userOpen=true, info="dsrn01")
	protected transient QKSDataSet<V5RDOC2L> v5rdoc2;

	@FileDef(userOpen=true, info="dsrn02")
	protected transient QKSDataSet<V5RDOC4L> v5rdoc4;

	@FileDef(userOpen=true, info="dsrn06")
	protected transient QKSDataSet<V5RDOC5L> v5rdoc5;

	@FileDef(userOpen=true, info="dsrn04")
	protected transient QKSDataSet<V5RDOC6L> v5rdoc6;

	@FileDef(userOpen=true, info="dsrn05")
	protected transient QKSDataSet<V5RDOC9L> v5rdoc9;

	@FileDef(userOpen=true, info="dsrn09")
	protected transient QKSDataSet<V5RDOCCL> v5rdocc;

	@FileDef(userOpen=true, info="dsrn10")
	protected transient QKSDataSet<V5RDOCDL> v5rdocd;

	@FileDef(userOpen=true, info="dsrn11")
	protected transient QKSDataSet<V5RDOCHL> v5rdoch;

	@FileDef(userOpen=true, info="dsrn03")
	protected transient QKSDataSet<V5TDOC2L> v5tdoc2;

	@FileDef(userOpen=true, info="dsrn07")
	protected transient QKSDataSet<V5TDOC8L> v5tdoc8;

	@FileDef(userOpen=true, info="dsrn08")
	protected transient QKSDataSet<V5TDOC9L> v5tdoc9;

	@FileDef(userOpen=true, info="dsrn12")
	protected transient QKSDataSet<V5TDOCBL> v5tdocb;

	/*
	 * Clears the work and key fields, loads the keys from the prompt data and
	 * positions the file selected by the active indicator.
	 */
	public void posini() {

		// clear
		xxdtcc.clear();
		xxndoc.clear();
		xxlive.clear();
		xxtpog.clear();
		xxcdog.clear();
		xxcdmg.clear();

		xxcdcl.clear();
		xxtccl.clear();

		xxcdvg.clear();
		xxcomm.clear();
		xxoraq.clear();
		xxnmat.clear();
		xxtmat.clear();

		kcdtcc.clear();
		kcndoc.clear();
		kclive.clear();
		kcnrig.clear();
		kctpog.clear();
		kccdog.clear();
		kccdmg.clear();

		kccdcl.clear();
		kccdvg.clear();
		kccomm.clear();

		kctmat.clear();
		kcnmat.clear();

		kcoraq.clear();
		ktcdcl.clear();
		ktlive.clear();
		ktndoc.clear();

		kccodf.clear();
		kcdfat.clear();
		kcnfat.clear();


		// Only one of the two seeding blocks can run, because this one needs at least one of
		// indicators 4, 8, 9 or 16 on and the next one needs all four off. Values moved here are
		// defaults that a non-blank prompt key in the selected branch overwrites.
		if(qRPJ.qIN.get(89).eq(Specials.ON)
				&&(qRPJ.qIN.get(4).eq(Specials.ON)
						||qRPJ.qIN.get(8).eq(Specials.ON)
						||qRPJ.qIN.get(9).eq(Specials.ON)
						||qRPJ.qIN.get(16).eq(Specials.ON))) {
			kccdcl.movel($pado1.uicdcl);
			kclive.movel($pado1.uilive);
			kcndoc.movel($pado1.uindoc);

			kccdvg.movel($pado3.uicdvg);
			kcoraq.movel($pado3.uioraq);
		}

		if(qRPJ.qIN.get(90).eq(Specials.ON)
				&&qRPJ.qIN.get(4).eq(Specials.OFF)
				&&qRPJ.qIN.get(8).eq(Specials.OFF)
				&&qRPJ.qIN.get(9).eq(Specials.OFF)
				&&qRPJ.qIN.get(16).eq(Specials.OFF)) {
			kcnrig.movel($padr1.xinrig);

			// Outside indicator 89 the customer key stays as cleared above, even though the other
			// keys come from $padr1.
			if(qRPJ.qIN.get(89).eq(Specials.ON))
				kccdcl.movel($pado1.uicdcl);

			kclive.movel($padr1.xilive);
			kcndoc.movel($padr1.xindoc);
			kctpog.movel($padr4.xitpog);
			kccdog.movel($padr1.xicdog);
			kccdmg.movel($padr1.xicdmg);
			kccomm.movel($padr1.xicomm);
		}

		// The prompt branches below only evaluate the next indicator when the previous one is on,
		// so these resets are what leave the deeper levels off once a key is blank. Removing them
		// would let indicators from an earlier call survive.
		qRPJ.qIN.get(31).eval(Specials.OFF);
		qRPJ.qIN.get(32).eval(Specials.OFF);
		qRPJ.qIN.get(33).eval(Specials.OFF);
		qRPJ.qIN.get(34).eval(Specials.OFF);
		qRPJ.qIN.get(30).eval(Specials.OFF);

		// The branches form one else-if chain, so only the lowest-numbered active indicator among
		// 1 to 16 selects a file. If none is on, no file is opened or positioned and indicators 30
		// to 34 stay off.
		if(qRPJ.qIN.get(1).eq(Specials.ON)) {

			if(£usfc1.w$key1.ne(Specials.BLANKS)) 
				kcndoc.movel(£usfc1.w$key1, true);

			if(£usfc1.w$key2.ne(Specials.BLANKS)) 
				kcnrig.movel(£usfc1.w$key2, true);

			if(£usfc1.w$key1.ne(Specials.BLANKS)) 
				qRPJ.qIN.get(31).eval(Specials.ON);
			else 
				qRPJ.qIN.get(31).eval(Specials.OFF);

			// Indicators 31 to 34 and then 30 form a chain in the order of the keys. A level is on
			// only if every earlier key was filled too, so with key1 filled, key2 blank and key3
			// filled only 31 comes on.
			if(qRPJ.qIN.get(31).eq(Specials.ON)) {
				if(£usfc1.w$key2.ne(Specials.BLANKS))
					qRPJ.qIN.get(32).eval(Specials.ON);
				else 
					qRPJ.qIN.get(32).eval(Specials.OFF);
			}

			// Each file is opened only on the first call that selects it. The one-character flag
			// is set to "*" right after the open and is never reset in this method, so later calls
			// skip the open.
			if(orec00.eq(Specials.BLANKS)) {
				this.v5rdoc0.open(qRPJ.qIN.get(50));
				orec00.movel("*");
			}

			// Keys are given in the file's key order. A blank key that was cleared to blanks or
			// zero positions the file before the first record that matches the leading keys.
			v5rdoc0.setll(kctdoc, kcndoc, kcnrig);
		}
		else if(qRPJ.qIN.get(2).eq(Specials.ON))	{

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				kcndoc.movel(£usfc1.w$key1, true);

			if(£usfc1.w$tpog.ne(Specials.BLANKS))
				kctpog.movel(£usfc1.w$tpog, true);

			if(£usfc1.w$key2.ne(Specials.BLANKS))
				kccdog.movel(£usfc1.w$key2, true);

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				qRPJ.qIN.get(31).eval(Specials.ON);
			else
				qRPJ.qIN.get(31).eval(Specials.OFF);

			if(qRPJ.qIN.get(31).eq(Specials.ON)) {
				if(£usfc1.w$tpog.ne(Specials.BLANKS))
					qRPJ.qIN.get(32).eval(Specials.ON);
				else
					qRPJ.qIN.get(32).eval(Specials.OFF);
			}

			if(qRPJ.qIN.get(32).eq(Specials.ON)) {
				if(£usfc1.w$key2.ne(Specials.BLANKS))
					qRPJ.qIN.get(33).eval(Specials.ON);
				else
					qRPJ.qIN.get(33).eval(Specials.OFF);
			}

			if(orec01.eq(Specials.BLANKS)) {
				this.v5rdoc2.open(qRPJ.qIN.get(50));
				orec01.movel("*");
			}

			v5rdoc2.setll(kctdoc, kcndoc, kctpog, kccdog);
		}
		else if(qRPJ.qIN.get(3).eq(Specials.ON))	{

			if(£usfc1.w$key1.ne(Specials.BLANKS)) 
				kclive.movel(£usfc1.w$key1, true);

			if(£usfc1.w$cdmg.ne(Specials.BLANKS)) 
				kccdmg.movel(£usfc1.w$cdmg, true);

			if(£usfc1.w$tpog.ne(Specials.BLANKS))
				kctpog.movel(£usfc1.w$tpog, true);

			if(£usfc1.w$key2.ne(Specials.BLANKS))
				kccdog.movel(£usfc1.w$key2, true);

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				qRPJ.qIN.get(31).eval(Specials.ON);
			else
				qRPJ.qIN.get(31).eval(Specials.OFF);

			if(qRPJ.qIN.get(31).eq(Specials.ON)) {
				if(£usfc1.w$cdmg.ne(Specials.BLANKS))
					qRPJ.qIN.get(32).eval(Specials.ON);
				else
					qRPJ.qIN.get(32).eval(Specials.OFF);
			}

			if(qRPJ.qIN.get(32).eq(Specials.ON)) {
				if(£usfc1.w$tpog.ne(Specials.BLANKS))
					qRPJ.qIN.get(33).eval(Specials.ON);
				else
					qRPJ.qIN.get(33).eval(Specials.OFF);	
			}

			if(qRPJ.qIN.get(33).eq(Specials.ON)) {
				if(£usfc1.w$key2.ne(Specials.BLANKS))
					qRPJ.qIN.get(34).eval(Specials.ON);
				else
					qRPJ.qIN.get(34).eval(Specials.OFF);	
			}

			if(orec02.eq(Specials.BLANKS)) {
				this.v5rdoc4.open(qRPJ.qIN.get(50));
				orec02.movel("*");
			}

			v5rdoc4.setll(kctdoc, kclive, kccdmg, kctpog, kccdog);
		}
		else if(qRPJ.qIN.get(4).eq(Specials.ON))	{

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				kccdcl.movel(£usfc1.w$key1);

			if(£usfc1.w$key2.ne(Specials.BLANKS))
				kclive.movel(£usfc1.w$key2);

			if(£usfc1.w$key3.ne(Specials.BLANKS))
				kcndoc.movel(£usfc1.w$key3);

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				qRPJ.qIN.get(31).eval(Specials.ON);
			else 
				qRPJ.qIN.get(31).eval(Specials.OFF);

			if(qRPJ.qIN.get(31).eq(Specials.ON)) {
				if(£usfc1.w$key2.ne(Specials.BLANKS))
					qRPJ.qIN.get(32).eval(Specials.ON);
				else 
					qRPJ.qIN.get(32).eval(Specials.OFF);
			}

			if(qRPJ.qIN.get(32).eq(Specials.ON)) {
				if(£usfc1.w$key3.ne(Specials.BLANKS))
					qRPJ.qIN.get(33).eval(Specials.ON);
				else 
					qRPJ.qIN.get(33).eval(Specials.OFF);
			}

			if(orec03.eq(Specials.BLANKS)) {
				this.v5tdoc2.open(qRPJ.qIN.get(50));
				orec03.movel("*");
			}

			v5tdoc2.setll(kctdoc, kctccl, kccdcl, kclive, kcndoc);
		}
		else if(qRPJ.qIN.get(5).eq(Specials.ON))	{

			if(£usfc1.w$key1.ne(Specials.BLANKS)) 
				kccdcl.movel(£usfc1.w$key1);

			if(£usfc1.w$key2.ne(Specials.BLANKS)) 
				kclive.movel(£usfc1.w$key2);

			if(£usfc1.w$cdmg.ne(Specials.BLANKS)) 
				kccdmg.movel(£usfc1.w$cdmg);

			if(£usfc1.w$tpog.ne(Specials.BLANKS)) 
				kctpog.movel(£usfc1.w$tpog);

			if(£usfc1.w$key3.ne(Specials.BLANKS)) 
				kccdog.movel(£usfc1.w$key3);

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				qRPJ.qIN.get(31).eval(Specials.ON);
			else 
				qRPJ.qIN.get(31).eval(Specials.OFF);

			if(qRPJ.qIN.get(31).eq(Specials.ON)) {
				if(£usfc1.w$key2.ne(Specials.BLANKS))
					qRPJ.qIN.get(32).eval(Specials.ON);
				else 
					qRPJ.qIN.get(32).eval(Specials.OFF);
			}

			if(qRPJ.qIN.get(32).eq(Specials.ON)) {
				if(£usfc1.w$cdmg.ne(Specials.BLANKS))
					qRPJ.qIN.get(33).eval(Specials.ON);
				else 
					qRPJ.qIN.get(33).eval(Specials.OFF);	
			}

			if(qRPJ.qIN.get(33).eq(Specials.ON)) {
				if(£usfc1.w$tpog.ne(Specials.BLANKS))
					qRPJ.qIN.get(34).eval(Specials.ON);
				else 
					qRPJ.qIN.get(34).eval(Specials.OFF);
			}

			if(qRPJ.qIN.get(34).eq(Specials.ON)) {
				if(£usfc1.w$key3.ne(Specials.BLANKS))
					qRPJ.qIN.get(30).eval(Specials.ON);
				else 
					qRPJ.qIN.get(30).eval(Specials.OFF);
			}

			if(orec04.eq(Specials.BLANKS)) {
				this.v5rdoc6.open(qRPJ.qIN.get(50));
				orec04.movel("*");
			}

			v5rdoc6.setll(kctdoc, kctccl, kccdcl, kclive, kccdmg, kctpog, kccdog);
		}
		else if(qRPJ.qIN.get(6).eq(Specials.ON))	{

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				kccdcl.movel(£usfc1.w$key1);

			if(£usfc1.w$key2.ne(Specials.BLANKS))
				kclive.movel(£usfc1.w$key2);

			if(£usfc1.w$cdmg.ne(Specials.BLANKS))
				kccdmg.movel(£usfc1.w$cdmg);

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				qRPJ.qIN.get(31).eval(Specials.ON);
			else 
				qRPJ.qIN.get(31).eval(Specials.OFF);

			if(qRPJ.qIN.get(31).eq(Specials.ON)) {
				if(£usfc1.w$key2.ne(Specials.BLANKS))
					qRPJ.qIN.get(32).eval(Specials.ON);
				else 
					qRPJ.qIN.get(32).eval(Specials.OFF);
			}

			if(qRPJ.qIN.get(32).eq(Specials.ON)) {
				if(£usfc1.w$cdmg.ne(Specials.BLANKS))
					qRPJ.qIN.get(33).eval(Specials.ON);
				else 
					qRPJ.qIN.get(33).eval(Specials.OFF);
			}

			if(orec05.eq(Specials.BLANKS)) {
				this.v5rdoc9.open(qRPJ.qIN.get(50));
				orec05.movel("*");
			}

			v5rdoc9.setll(kctdoc, kctccl, kccdcl, kclive, kccdmg);
		}
		else if(qRPJ.qIN.get(7).eq(Specials.ON))	{

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				kclive.movel(£usfc1.w$key1);

			// A blank date leaves kcdtcc at zero from the clear above. Otherwise the prompt date
			// goes through £Da8 with the "*DMYY" input and "*YYMD" output codes, and £da8on
			// becomes the 8-digit packed key.
			if(£usfc1.w$key2.ne(Specials.BLANKS)) {
				£Da8.£da8ia.movel(£usfc1.w$key2, true);
				£Da8.£da8if.movel("*DMYY", true);
				£Da8.£da8of.movel("*YYMD", true);
				£Da8.£da8a1.movel("CT", true);
				£Da8.£da8();
				kcdtcc.eval(£Da8.£da8on);
			}

			if(£usfc1.w$key1.ne(Specials.BLANKS)) 
				qRPJ.qIN.get(31).eval(Specials.ON);
			else 
				qRPJ.qIN.get(31).eval(Specials.OFF);

			if(qRPJ.qIN.get(31).eq(Specials.ON)) {
				if(£usfc1.w$key2.ne(Specials.BLANKS))
					qRPJ.qIN.get(32).eval(Specials.ON);
				else 
					qRPJ.qIN.get(32).eval(Specials.OFF);
			}

			if(orec06.eq(Specials.BLANKS)) {
				this.v5rdoc5.open(qRPJ.qIN.get(50));
				orec06.movel("*");
			}

			v5rdoc5.setll(kctdoc, kclive, kcdtcc);
		}
		else if(qRPJ.qIN.get(8).eq(Specials.ON))	{

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				kccdvg.movel(£usfc1.w$key1, true);

			if(£usfc1.w$key2.ne(Specials.BLANKS))
				kcndoc.movel(£usfc1.w$key2, true);

			£usfc1.w$key3.ne(Specials.BLANKS);

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				qRPJ.qIN.get(31).eval(Specials.ON);
			else 
				qRPJ.qIN.get(31).eval(Specials.OFF);

			if(qRPJ.qIN.get(31).eq(Specials.ON)) {
				if(£usfc1.w$key2.ne(Specials.BLANKS))
					qRPJ.qIN.get(32).eval(Specials.ON);
				else 
					qRPJ.qIN.get(32).eval(Specials.OFF);
			}

			if(qRPJ.qIN.get(32).eq(Specials.ON)) {
				if(£usfc1.w$key3.ne(Specials.BLANKS))
					qRPJ.qIN.get(33).eval(Specials.ON);
				else 
					qRPJ.qIN.get(33).eval(Specials.OFF);	
			}

			if(orec07.eq(Specials.BLANKS)) {
				this.v5tdoc8.open(qRPJ.qIN.get(50));
				orec07.movel("*");
			}

			v5tdoc8.setll(kctdoc, kccdvg, kcndoc);
		}
		else if(qRPJ.qIN.get(9).eq(Specials.ON))	{

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				kccdcl.movel(£usfc1.w$key1, true);

			if(£usfc1.w$key2.ne(Specials.BLANKS))
				kcoraq.movel(£usfc1.w$key2, true);

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				qRPJ.qIN.get(31).eval(Specials.ON);
			else 
				qRPJ.qIN.get(31).eval(Specials.OFF);

			if(qRPJ.qIN.get(31).eq(Specials.ON)) {
				if(£usfc1.w$key2.ne(Specials.BLANKS))
					qRPJ.qIN.get(32).eval(Specials.ON);
				else 
					qRPJ.qIN.get(32).eval(Specials.OFF);
			}

			if(orec08.eq(Specials.BLANKS)) {
				this.v5tdoc9.open(qRPJ.qIN.get(50));
				orec08.movel("*");
			}

			v5tdoc9.setll(kctdoc, kctccl, kccdcl, kcoraq);
		}
		else if(qRPJ.qIN.get(11).eq(Specials.ON))	{

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				kclive.movel(£usfc1.w$key1, true);

			if(£usfc1.w$key2.ne(Specials.BLANKS))
				kccomm.movel(£usfc1.w$key2, true);

			if(£usfc1.w$tpog.ne(Specials.BLANKS))
				kctpog.movel(£usfc1.w$tpog, true);

			if(£usfc1.w$key3.ne(Specials.BLANKS))
				kccdog.movel(£usfc1.w$key3, true);

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				qRPJ.qIN.get(31).eval(Specials.ON);
			else 
				qRPJ.qIN.get(31).eval(Specials.OFF);

			if(qRPJ.qIN.get(31).eq(Specials.ON)) {
				if(£usfc1.w$key2.ne(Specials.BLANKS))
					qRPJ.qIN.get(32).eval(Specials.ON);
				else 
					qRPJ.qIN.get(32).eval(Specials.OFF);
			}

			if(qRPJ.qIN.get(32).eq(Specials.ON)) {
				if(£usfc1.w$tpog.ne(Specials.BLANKS))
					qRPJ.qIN.get(33).eval(Specials.ON);
				else 
					qRPJ.qIN.get(33).eval(Specials.OFF);
			}

			if(qRPJ.qIN.get(33).eq(Specials.ON)) {
				if(£usfc1.w$key3.ne(Specials.BLANKS))
					qRPJ.qIN.get(34).eval(Specials.ON);
				else 
					qRPJ.qIN.get(34).eval(Specials.OFF);
			}

			if(orec09.eq(Specials.BLANKS)) {
				this.v5rdocc.open(qRPJ.qIN.get(50));
				orec09.movel("*");
			}

			v5rdocc.setll(kctdoc, kclive, kccomm, kctpog, kccdog) ;
		}
		else if(qRPJ.qIN.get(12).eq(Specials.ON))	{

			if(£usfc1.w$cdmg.ne(Specials.BLANKS))
				kccdmg.movel(£usfc1.w$cdmg);

			if(£usfc1.w$tpog.ne(Specials.BLANKS))
				kctpog.movel(£usfc1.w$tpog);

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				kccdog.movel(£usfc1.w$key1);

			if(£usfc1.w$key2.ne(Specials.BLANKS))
				kccdcl.movel(£usfc1.w$key2);

			// The date is the last key, so it only narrows the start point after cdmg, tpog, cdog
			// and cdcl.
			if(£usfc1.w$key3.ne(Specials.BLANKS)) {
				£Da8.£da8ia.movel(£usfc1.w$key3, true);
				£Da8.£da8if.movel("*DMYY", true);
				£Da8.£da8of.movel("*YYMD", true);
				£Da8.£da8a1.movel("CT", true);
				£Da8.£da8();
				kcdtcc.eval(£Da8.£da8on);
			}

			// In this branch the chain starts from cdmg rather than key1, matching the order of
			// the keys passed to setll below.
			if(£usfc1.w$cdmg.ne(Specials.BLANKS))
				qRPJ.qIN.get(31).eval(Specials.ON);
			else 
				qRPJ.qIN.get(31).eval(Specials.OFF);

			if(qRPJ.qIN.get(31).eq(Specials.ON)) {
				if(£usfc1.w$tpog.ne(Specials.BLANKS))
					qRPJ.qIN.get(32).eval(Specials.ON);
				else 
					qRPJ.qIN.get(32).eval(Specials.OFF);	
			}

			if(qRPJ.qIN.get(32).eq(Specials.ON)) {
				if(£usfc1.w$key1.ne(Specials.BLANKS))
					qRPJ.qIN.get(33).eval(Specials.ON);
				else 
					qRPJ.qIN.get(33).eval(Specials.OFF);	
			}

			if(qRPJ.qIN.get(33).eq(Specials.ON)) {
				if(£usfc1.w$key2.ne(Specials.BLANKS))
					qRPJ.qIN.get(34).eval(Specials.ON);
				else 
					qRPJ.qIN.get(34).eval(Specials.OFF);	
			}

			if(qRPJ.qIN.get(34).eq(Specials.ON)) {
				if(£usfc1.w$key3.ne(Specials.BLANKS))
					qRPJ.qIN.get(30).eval(Specials.ON);
				else 
					qRPJ.qIN.get(30).eval(Specials.OFF);	
			}

			if(orec0a.eq(Specials.BLANKS)) {
				this.v5rdocd.open(qRPJ.qIN.get(50));
				orec0a.movel("*");
			}

			v5rdocd.setll(kctdoc, kccdmg, kctpog, kccdog, kctccl, kccdcl, kcdtcc);
		}
		else if(qRPJ.qIN.get(13).eq(Specials.ON))	{

			// Each key is set on both paths, so a blank prompt value gives a blank key here even
			// though the clear above already did so.
			if(£usfc1.w$tmat.ne(Specials.BLANKS))
				kctmat.movel(£usfc1.w$tmat);
			else 
				kctmat.movel(Specials.BLANKS);

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				kcnmat.movel(£usfc1.w$key1);
			else
				kcnmat.movel(Specials.BLANKS);

			if(£usfc1.w$key2.ne(Specials.BLANKS))
				kcndoc.movel(£usfc1.w$key2);
			else
				kcndoc.movel(Specials.BLANKS);

			if(£usfc1.w$tmat.ne(Specials.BLANKS))
				qRPJ.qIN.get(31).eval(Specials.ON);
			else 
				qRPJ.qIN.get(31).eval(Specials.OFF);	

			if(qRPJ.qIN.get(31).eq(Specials.ON)) {
				if(£usfc1.w$key1.ne(Specials.BLANKS))
					qRPJ.qIN.get(32).eval(Specials.ON);
				else 
					qRPJ.qIN.get(32).eval(Specials.OFF);	
			}

			if(qRPJ.qIN.get(32).eq(Specials.ON)) {
				if(£usfc1.w$key2.ne(Specials.BLANKS))
					qRPJ.qIN.get(33).eval(Specials.ON);
				else 
					qRPJ.qIN.get(33).eval(Specials.OFF);	
			}

			if(oreh0a.eq(Specials.BLANKS)) {
				this.v5rdoch.open(qRPJ.qIN.get(50));
				oreh0a.movel("*");
			}

			v5rdoch.setll(kctdoc, kctmat, kcnmat, kcndoc);
		}
		else if(qRPJ.qIN.get(16).eq(Specials.ON))	{

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				kccodf.movel(£usfc1.w$key1);

			// Same conversion as for kcdtcc, but the result goes into the invoice date key.
			if(£usfc1.w$key2.ne(Specials.BLANKS)) {
				£Da8.£da8ia.movel(£usfc1.w$key2, true);
				£Da8.£da8if.movel("*DMYY", true);
				£Da8.£da8of.movel("*YYMD", true);
				£Da8.£da8a1.movel("CT", true);
				£Da8.£da8();
				kcdfat.eval(£Da8.£da8on);
			}
			else
				kcdfat.move(qRPJ.qAll("9"));

			if(£usfc1.w$key3.ne(Specials.BLANKS)) 
				kcnfat.movel(£usfc1.w$key3);

			if(£usfc1.w$key1.ne(Specials.BLANKS)) 
				qRPJ.qIN.get(31).eval(Specials.ON);
			else 
				qRPJ.qIN.get(31).eval(Specials.OFF);	

			if(qRPJ.qIN.get(31).eq(Specials.ON)) {
				if(£usfc1.w$key2.ne(Specials.BLANKS))
					qRPJ.qIN.get(32).eval(Specials.ON);
				else 
					qRPJ.qIN.get(32).eval(Specials.OFF);	
			}

			if(qRPJ.qIN.get(32).eq(Specials.ON)) {
				if(£usfc1.w$key3.ne(Specials.BLANKS))
					qRPJ.qIN.get(33).eval(Specials.ON);
				else 
					qRPJ.qIN.get(33).eval(Specials.OFF);	
			}

			if(orec16.eq(Specials.BLANKS)) {
				this.v5tdocb.open(qRPJ.qIN.get(50));
				orec16.movel("*");
			}

			v5tdocb.setll(kctdoc, kctcdf, kccodf, kcdfat, kcnfat);
		}		
	}

	/**
	 * Holds the prompt keys read by posini. A blank entry leaves the matching key field as
	 * cleared.
	 */
	@DataDef(initialized=true)
	private ua3USFC1 £usfc1;

	@DataDef(length=256)
	private $PADO1 $pado1;

	@DataDef(length=256)
	private $PADO3 $pado3;

	/**
	 * Open flags, one per file. Blank means the file has not yet been opened by posini.
	 */
	@DataDef(length=1)
	private QCharacter orec00;

	@DataDef(length=1)
	private QCharacter orec01;

	@DataDef(length=1)
	private QCharacter orec02;

	@DataDef(length=1)
	private QCharacter orec03;

	@DataDef(length=1)
	private QCharacter orec04;

	@DataDef(length=1)
	private QCharacter orec05;

	@DataDef(length=1)
	private QCharacter orec06;

	@DataDef(length=1)
	private QCharacter orec07;

	@DataDef(length=1)
	private QCharacter orec08;

	@DataDef(length=1)
	private QCharacter orec09;

	@DataDef(length=1)
	private QCharacter orec0a;

	@DataDef(length=1)
	private QCharacter oreh0a;

	@DataDef(length=1)
	private QCharacter orec16;

	@DataDef(length=256)
	private $PADR1 $padr1;

	@DataDef(length=256)
	private $PADR4 $padr4;

	@DataDef(length=3)
	private QCharacter kctdoc;

	@DataDef(length=10)
	private QCharacter kcndoc;

	/**
	 * Packed with 4 digits, so the row number can hold at most 9999.
	 */
	@DataDef(precision=4, packed=true)
	private QDecimal kcnrig;

	@DataDef(length=12)
	private QCharacter kctpog;

	@DataDef(length=15)
	private QCharacter kccdog;

	@DataDef(length=3)
	private QCharacter kccdmg;

	@DataDef(length=1)
	private QCharacter kclive;

	@DataDef(length=10)
	private QCharacter kccomm;

	@DataDef(length=3)
	private QCharacter kctmat;

	@DataDef(length=15)
	private QCharacter kcnmat;

	@DataDef(length=15)
	private QCharacter kccdcl;

	@DataDef(length=3)
	private QCharacter kctccl;

	/**
	 * Packed with 8 digits, as filled from £da8on. Zero when no date was entered.
	 */
	@DataDef(precision=8, packed=true)
	private QDecimal kcdtcc;

	@DataDef(length=15)
	private QCharacter kccdvg;

	@DataDef(length=30)
	private QCharacter kcoraq;

	@DataDef(length=3)
	private QCharacter kctcdf;

	@DataDef(length=15)
	private QCharacter kccodf;

	/**
	 * Packed with 8 digits. Either the converted date or 99999999 when the date key is blank.
	 */
	@DataDef(precision=8, packed=true)
	private QDecimal kcdfat;

	@DataDef(length=15)
	private QCharacter kcnfat;

	@DataDef(length=1)
	private QCharacter xxlive;

	@DataDef(length=15)
	private QCharacter xxcdcl;

	@DataDef(length=3)
	private QCharacter xxtccl;

	@DataDef(length=3)
	private QCharacter xxcdmg;

	@DataDef(length=12)
	private QCharacter xxtpog;

	@DataDef(length=15)
	private QCharacter xxcdog;

	@DataDef(length=10)
	private QCharacter xxndoc;

	@DataDef(precision=8, packed=true)
	private QDecimal xxdtcc;
}
