package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCCL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCHL;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC8L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC9L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOCBL;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5FUC0L")
public class V5FUC0L extends RPJProgram {

	@DataDef(length = 1)
	private QCharacter orec11;
	@DataDef(precision = 5, packed = true)
	private QDecimal riglet;

	@FileDef(userOpen = true, info = "dsrn09")
	protected transient QKSDataSet<V5RDOCCL> v5rdocc;
	@FileDef(userOpen = true, info = "dsrn11")
	protected transient QKSDataSet<V5RDOCHL> v5rdoch;
	@FileDef(userOpen = true, info = "dsrn08")
	protected transient QKSDataSet<V5TDOC9L> v5tdoc9;
	@FileDef(userOpen = true, info = "dsrn07")
	protected transient QKSDataSet<V5TDOC8L> v5tdoc8;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC0L> v5tdoc0;

	@FileDef(userOpen = true, info = "dsrn12")
	protected transient QKSDataSet<V5TDOCBL> v5tdocb;

	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	@DataDef(length = 3)
	private QCharacter kctdoc;
	@DataDef(length = 1)
	private QCharacter kclive;
	@DataDef(length = 10)
	private QCharacter kccomm;
	@DataDef(length = 3)
	private QCharacter kctmat;
	@DataDef(length = 15)
	private QCharacter kcnmat;
	@DataDef(length = 15)
	private QCharacter kccdcl;
	@DataDef(length = 3)
	private QCharacter kctccl;
	@DataDef(length = 15)
	private QCharacter kccdvg;
	@DataDef(length = 30)
	private QCharacter kcoraq;
	@DataDef(length = 3)
	private QCharacter kctcdf;
	@DataDef(length = 15)
	private QCharacter kccodf;
	@DataDef(precision = 8, packed = true)
	private QDecimal kcdfat;
	@DataDef(length = 15)
	private QCharacter kcnfat;
	@DataDef(length = 10)
	private QCharacter ktndoc;
	@Inject
	private ua3DMS £Dms;

	@DataDef(length = 300)
	private XMDVTO xmdvto;

	public enum TAG {
		G9TES1, G9MAIN, G9POSF, G9SCAS, G9CTTT, G9CTRP, G9CTTR, G9CTRO, G9CTPS, S1MAIN, S3CARS
	}

	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * Checks the current document's parameters. Each of the first five branches handles a blank
	 * key field: it positions the matching file just past that key and returns with 35 on.
	 * Otherwise the checks below run in order, and the first one that raises 50 or 35 skips the
	 * rest.
	 */
	public void ctrpar() {
		if (qRPJ.qIN.get(8).eq(ON) && v5tdoc.tçcdvg.eq("")) {
			// Empty key field: blank the key and position after it
			kccdvg.eval("");
			v5tdoc8.setgt(new QBufferedData[]{kctdoc, kccdvg});
			qRPJ.qIN.get(35).eval(ON);
			return;
		} else if (qRPJ.qIN.get(9).eq(ON) && v5tdoc.tçoraq.eq("")) {
			kctccl.eval(v5tdoc.tçtccl);
			kccdcl.eval(v5tdoc.tçcdcl);
			kcoraq.eval("");
			v5tdoc9.setgt(new QBufferedData[]{kctdoc, kctccl, kccdcl, kcoraq});
			qRPJ.qIN.get(35).eval(ON);
			return;
		} else if (qRPJ.qIN.get(16).eq(ON) && v5tdoc.tçnfat.eq("")) {
			kctcdf.eval(v5tdoc.tçtcdf);
			kccodf.eval(v5tdoc.tçcodf);
			kcdfat.eval(v5tdoc.tçdfat);
			kcnfat.eval("");
			v5tdocb.setgt(new QBufferedData[]{kctdoc, kctcdf, kccodf, kcdfat, kcnfat});
			qRPJ.qIN.get(35).eval(ON);
			return;
		} else if (qRPJ.qIN.get(11).eq(ON) && v5rdoc.rçcomm.eq("")) {
			kclive.eval(v5rdoc.rçlive);
			kccomm.eval("");
			v5rdocc.setgt(new QBufferedData[]{kctdoc, kclive, kccomm});
			qRPJ.qIN.get(35).eval(ON);
			return;
		} else if (qRPJ.qIN.get(13).eq(ON) && v5rdoc.rçnmat.eq("")) {
			kctmat.eval(v5rdoc.rçtmat);
			kcnmat.eval("");
			v5rdoch.setgt(new QBufferedData[]{kctdoc, kctmat, kcnmat});
			qRPJ.qIN.get(35).eval(ON);
			return;
		} else {
			// Cleared first, since each test below reads 50 or 35 as the result of the routine
			// just called.
			qRPJ.qIN.get(50).eval(OFF);
			qRPJ.qIN.get(35).eval(OFF);

			// Indicator 90 with none of 4, 8, 9 or 16 selects the r routines; 89 with any of them
			// selects the t routines.
			if (qRPJ.qIN.get(90).eq(ON) && qRPJ.qIN.get(4).eq(OFF) && qRPJ.qIN.get(8).eq(OFF) && qRPJ.qIN.get(9).eq(OFF) && qRPJ.qIN.get(16).eq(OFF)) {
				ctt1r();
				if (qRPJ.qIN.get(50).eq(ON)) {
					qRPJ.qJump(TAG.G9CTRP); // Esci
				}
			}
			if (qRPJ.qIN.get(89).eq(ON) && (qRPJ.qIN.get(4).eq(ON) || qRPJ.qIN.get(8).eq(ON) || qRPJ.qIN.get(9).eq(ON) || qRPJ.qIN.get(16).eq(ON))) {
				ctt1t();
				if (qRPJ.qIN.get(50).eq(ON)) {
					qRPJ.qJump(TAG.G9CTRP); // Esci
				}
			}
			if (qRPJ.qIN.get(90).eq(ON) && qRPJ.qIN.get(4).eq(OFF) && qRPJ.qIN.get(8).eq(OFF) && qRPJ.qIN.get(9).eq(OFF) && qRPJ.qIN.get(16).eq(OFF)) {
				ctp1r();
				// riglet counts each routine that ends with 35 on, and the count is taken before
				// the jump.
				if (qRPJ.qIN.get(35).eq(ON)) {
					riglet.plus(1);
				}
				if (qRPJ.qIN.get(35).eq(ON)) {
					qRPJ.qJump(TAG.G9CTRP); // Esci
				}
			}
			if (!qRPJ.qIN.get(4).b() && !qRPJ.qIN.get(8).b() && !qRPJ.qIN.get(9).b() && !qRPJ.qIN.get(16).b()) {
				ctpur();
				if (qRPJ.qIN.get(35).eq(ON)) {
					qRPJ.qJump(TAG.G9CTRP); // Esci
				}
			}
			if (qRPJ.qIN.get(4).eq(OFF) && qRPJ.qIN.get(8).eq(OFF) && qRPJ.qIN.get(9).eq(OFF) && qRPJ.qIN.get(16).eq(OFF) && (qRPJ.qIN.get(89).eq(ON) || (xmdvto.x$note.eq("1") && xmdvto.x$ford.ne("1"))) && v5rdoc.rçndoc.ne(ktndoc)) {

				// ktndoc is updated before the lookup, so the same document number is not looked
				// up again on the next call.
				ktndoc.movel(v5rdoc.rçndoc);

				// orec11 marks that v5tdoc0 is open, so the file is opened only on first need.
				if (orec11.eq(BLANKS)) {
					v5tdoc0.open(qRPJ.qIN.get(50));
					orec11.movel("*");
				}

				v5tdoc0.chain(new QBufferedData[]{kctdoc, ktndoc}, qRPJ.qIN.get(53));

				// When the chain sets 53, message V5C0016 is shown with the document number; any
				// reply other than F06 leaves 50 on for the caller.
				if (qRPJ.qIN.get(53).eq(ON)) {
					£Dms.£dmsaz.movel("1", true);
					£Dms.£dmsme.movel("V5C0016", true);
					£Dms.£dmsfi.movel("MSGV5", true);
					£Dms.£dmsti.movel("CONF", true);
					£Dms.£dmsva.movel(v5rdoc.rçndoc, true);
					£Dms.£dmsg();
					if (£Dms.£dmsrc.ne("F06")) {
						qRPJ.qIN.get(50).eval(ON);
					}
					// Sets the message file back to MSGBA so the MSGV5 value doesn't reach later
					// £Dms calls.
					£Dms.£dmsfi.movel("MSGBA", true);
				}
			}

			if (qRPJ.qIN.get(89).eq(ON)) {
				ctp1t();
				if (qRPJ.qIN.get(35).eq(ON)) {
					riglet.plus(1);
				}
				if (qRPJ.qIN.get(35).eq(ON)) {
					qRPJ.qJump(TAG.G9CTRP); // Esci
				}
			}
			if (qRPJ.qIN.get(4).b() || qRPJ.qIN.get(8).b() || qRPJ.qIN.get(9).b() || qRPJ.qIN.get(16).b()) {
				ctput();
				if (qRPJ.qIN.get(35).eq(ON)) {
					qRPJ.qJump(TAG.G9CTRP); // Esci
				}
			}
			ctpsfc();
			if (qRPJ.qIN.get(35).eq(ON)) {
				riglet.plus(1);
			}
		}
		// Jumps and fall-through both end here; the early returns above bypass it.
		qRPJ.qLabel(TAG.G9CTRP);
	}

}
