package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.P5.gen.P5EVEN0F;
import com.telbetix.erp.file.dbf.P5.gen.P5EVEN7L;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.JA.gen.ua3J03;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.XX.gen.ua3IRN;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "REMAMA_01")
public class REMAMA_01 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3JAX £Jax;

	@Inject
	private ua3UIB £Uib;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3OAV £Oav;

	@Inject
	private ua3J03 £J03;

	@Inject
	private ua3IRN £Irn;

	protected transient QKSDataSet<P5EVEN7L> p5evenr;

	@DataDef(qualified = true, length = 31000)
	private ua3UIB.ua3UIBDS çuibds;

	private BOX001_DS box001_ds;

	@DataDef(length = 7)
	private QCharacter $msgcd;

	@DataDef(length = 10)
	private QCharacter $msgfi;

	@DataDef(length = 100)
	private QCharacter $msgva;

	@DataDef(qualified = true, length = 31000)
	private ua3UIB.ua3UIBDS çex;

	private QIndicator $in_pag;

	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary $x;

	@DataDef(initialized = true)
	private BRENTI0F brenti;

	private P5EVEN0F p5even;

	@DataDef(length = 15)
	private QCharacter parmet;

	@DataDef(length = 10)
	private QCharacter pardat;

	@DataDef(length = 256)
	private QCharacter ççreco;

	@DataDef(length = 256)
	private QCharacter ççstco;

	@DataDef(length = 256)
	private QCharacter ççfunz;

	@DataDef(length = 256)
	private QCharacter ççlire;

	@DataDef(length = 256)
	private QCharacter ççtepe;

	@DataDef(length = 256)
	private QCharacter ççcell;

	@DataDef(length = 256)
	private QCharacter ççinte;

	@DataDef(length = 1)
	private QCharacter $tipope;

	@DataDef(precision = 11, packed = true)
	private QDecimal cont;

	/**
	 * Emits the boxed object, first filling in its description from the type, parameter and code
	 * when that is blank.
	 */
	public void fbox003_emi() {

        // Fill in the object description when it is missing
        if(this.box001_ds.box001_de.eq(RPJProgramSupport.Specials.BLANKS)) {
            // Characters 1-2 of the object are the type and the rest is the parameter. For
            // example, "ABxyz" gives "AB" and "xyz".
            this.£Dec.£dectp.eval(this.box001_ds.box001_to.qSubst(Integer.valueOf(1), Integer.valueOf(2)));
            this.£Dec.£decpa.eval(this.box001_ds.box001_to.qSubst(Integer.valueOf(3)));
            this.£Dec.£deccd.eval(this.box001_ds.box001_cd);
            this.£Dec.£dec();
            this.box001_ds.box001_de.eval(this.£Dec.£decde);
        }

        // The EXB page takes one pipe-delimited row of type, code and description. Other pages get
        // the same values as an object.
        if(this.£Uib.£uibds.£uibpg.eq("EXB")) {
            this.£Jax.£jaxdsogg.£jaxt1.eval(this.box001_ds.box001_to.qSubst(Integer.valueOf(1), Integer.valueOf(2)));
            this.£Jax.£jaxdsogg.£jaxp1.eval(this.box001_ds.box001_to.qSubst(Integer.valueOf(3)));
            this.£Jax.£jaxdsogg.£jaxk1.eval(this.box001_ds.box001_cd);
            this.£Jax.£jaxdsogg.£jaxd1.eval(this.box001_ds.box001_de);
            this.£Jax.£jaxdsgen.£jaxcp.eval(this.box001_ds.box001_to.qTrimr().s() + 
                    "|" + this.box001_ds.box001_cd.qTrimr().s() + "|" + this.box001_ds.box001_de.qTrimr().s() + 
                    "|");
            this.£Jax.£jax_arig();
        } else {
            this.£Jax.£jaxdsogg.£jaxt1.eval(this.box001_ds.box001_to.qSubst(Integer.valueOf(1), Integer.valueOf(2)));
            this.£Jax.£jaxdsogg.£jaxp1.eval(this.box001_ds.box001_to.qSubst(Integer.valueOf(3)));
            this.£Jax.£jaxdsogg.£jaxk1.eval(this.box001_ds.box001_cd);
            this.£Jax.£jaxdsogg.£jaxd1.eval(this.box001_ds.box001_de);
            this.£Jax.£jax_addo();
        }
    }

	public void emimsg() {

        // A message code takes precedence and is decoded into text. Free text in $msgva is used
        // only when there is no code.
        if(this.$msgcd.ne("") || this.$msgva.ne("")) {
            if(this.$msgcd.ne("")) {
                this.£Dms.£dmsaz.eval("7");
                this.£Dms.£dmsti.eval(RPJProgramSupport.Specials.BLANKS);
                this.£Dms.£dmsme.eval(this.$msgcd);
                this.£Dms.£dmsfi.eval(this.$msgfi);
                this.£Dms.£dmsva.eval(this.$msgva);
                this.£Dms.£dmsg();
                this.£Jax.£jaxdsmsg.£jaxmtxt.eval(this.£Dms.£dmste);
            } else {
                this.£Jax.£jaxdsmsg.£jaxmtxt.eval(this.$msgva);
            }
            this.£Jax.£jaxdsmsg.£jaxmliv.eval("50");
            this.£Jax.£jaxdsmsg.£jaxmtyp.eval("I");
            this.£Jax.£jax_bmes();
        }

    }

	public void elpop() {

        // The popup open and close tags are always written, so the popup is empty when $in_pag is
        // off.
        this.£Jax.£jaxdsgen.£jaxcp.eval("<UIPopup> ");
        this.£Jax.£jax_add();

        if(this.$in_pag.eq(RPJProgramSupport.Specials.ON)) {

            this.£J03.£j03fu.eval("FMT");
            this.£J03.£j03me.eval("D_S");
            this.çex.eval(this.£Uib.£uibds);
            this.$x.eval(this.çuibds.£uibpa.qScan("Pag("));

            // Drop any existing Pag(...) parameter before forcing Pag(*Yes)
            if(this.$x.gt(0)) {
                // Removes the 9 characters starting at "Pag(", the length of "Pag(*Yes)". Example:
                // "A Pag(*Yes) B" with $x = 3 keeps "A " and " B".
                this.çuibds.£uibpa.eval(this.çuibds.£uibpa.qSubst(Integer.valueOf(1), Integer.valueOf(this.$x.i() - 1)).s()
                        + this.çuibds.£uibpa.qSubst(Integer.valueOf(this.$x.i() + 9)).s());
            }

            // Trims the parameters and then appends " Pag(*Yes)", so the option is added after any
            // earlier one has been cut out.
            this.çuibds.£uibpa.eval(this.çuibds.£uibpa.qTrim().s() + " Pag(*Yes)");
            this.£J03.£j03di.eval(this.çex);
            this.£J03.£j03();

            // The opening part and the Exec attribute are built in two steps. Trimming drops
            // fixed-length padding before the concatenation.
            this.£Jax.£jaxdsgen.£jaxcp.eval(
                    "<Oggetto Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*NEXT\" Testo=\"" +
                            this.txt.get(1).qTrim().s() + "\" ");
            this.£Jax.£jaxdsgen.£jaxcp.eval(this.£Jax.£jaxdsgen.£jaxcp.qTrim().s() + 
                    " Exec=\"" + this.£J03.£j03do.qTrim().s() + "\" />");
            this.£Jax.£jax_add();

        }

        this.£Jax.£jaxdsgen.£jaxcp.eval("</UIPopup> ");
        this.£Jax.£jax_add();

    }

	/**
	 * Loads the event list for the key in k1. It picks the event type from an attribute of that
	 * key and writes one row per event that passes the filters.
	 */
	public void frefeve() {

        this.let_par();

        this.qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
        this.£Jax.£jaxswk.eval(this.swkrefeve);

        if(this.£Uib.£uibds.£uibk1.eq("")) {
            this.£Jax.£jaxswk.get(1).qSubst(Integer.valueOf(61), Integer.valueOf(1)).eval(" ");
        }

        if(this.parmet.eq("40")) {
            this.£Jax.£jaxswk.get(2).qSubst(Integer.valueOf(61), Integer.valueOf(1)).eval(" ");
            this.£Jax.£jaxswk.get(3).qSubst(Integer.valueOf(61), Integer.valueOf(1)).eval(" ");
            this.£Jax.£jaxswk.get(4).qSubst(Integer.valueOf(61), Integer.valueOf(1)).eval(" ");
        }

        this.£Oav.£oavfu.eval("ATT");
        this.£Oav.£oavme.eval("V");
        this.£Oav.£oavt1.eval("CM");
        this.£Oav.£oavp1.eval("£R2");
        this.£Oav.£oavc1.eval(this.£Uib.£uibds.£uibk1);
        this.£Oav.£oavt2.eval("");
        this.£Oav.£oavp2.eval("");
        this.£Oav.£oavc2.eval("");
        this.£Oav.£oavat.eval("I/78");
        this.£Oav.£oavlc.eval("");
        this.£Oav.£oav();

        // Only results 001 and 002 are handled. Any other result returns before the header and row
        // start, so no table is emitted.
        if(this.£Oav.£oavov.eq("001")) {
            this.$tipope.eval("M");
            this.p5even.nçteve.eval("£C2");
        } else if(this.£Oav.£oavov.eq("002")) {
            this.$tipope.eval("T");
            this.p5even.nçteve.eval("£C1");
            this.£Jax.£jaxswk.get(21).qSubst(Integer.valueOf(61), Integer.valueOf(1)).eval("H");
            this.£Jax.£jaxswk.get(22).qSubst(Integer.valueOf(61), Integer.valueOf(1)).eval("H");
        } else {
            return;
        }

        // The header and row start go out only after the event type is known, and they are paired
        // with the £jax_arig_f at the end.
        this.£Jax.£jax_agri();
        this.£Jax.£jax_arig_i();

        this.p5even.nçcod1.eval(this.£Uib.£uibds.£uibk1);
        // Positions at the first event for type and code. The loop then ends at the first key
        // change or at EOF.
        p5evenr.setll(new QBufferedData[]{this.p5even.nçteve, this.p5even.nçcod1});

        this.cont.eval(Integer.valueOf(1));

        while(qRPJ.qRunnable()) {

            // The read key must match the setll key. A blank k1 reads all events of the type,
            // otherwise only those for that code.
            if(this.£Uib.£uibds.£uibk1.eq(""))
                p5evenr.reade(this.p5even.nçteve);
            else
                p5evenr.reade(new QBufferedData[]{this.p5even.nçteve, this.p5even.nçcod1});

            if(qRPJ.qEof().b())
                break;

            // && binds tighter than ||. Only type M rows are filtered by status, and a blank
            // parmet lets every row through.
            if(this.$tipope.eq("M") && this.p5even.nçstat.eq(this.parmet) || this.parmet.eq("") || this.$tipope.ne("M")) {
                £Irn.rerefe.r1idoj.eval(this.p5even.nçcod3);
                emi_rigeve();
            }

            cont.plus(Integer.valueOf(1));

        }

        this.£Jax.£jax_arig_f();

    }

	/**
	 * Looks up the event's reference and applies the optional date filter before writing its row.
	 */
	public void emi_rigeve() {

        this.£Irn.£irndsi.£irni_fu.eval("CHA");
        this.£Irn.£irndsi.£irni_me.eval("0L");
        this.£Irn.rerefe.r1idoj.eval(this.£Irn.rerefe.r1idoj);
        this.£Irn.£irn();

        // When indicator 35 is on after the lookup, the row is dropped before the date check and
        // before any output.
        if(qRPJ.qIN.get(35).b())
            return;

        // Skip rows dated before the requested date
        if(this.pardat.ne(RPJProgramSupport.Specials.BLANKS)) {
            this.£Oav.£oavfu.eval("ATT");
            this.£Oav.£oavme.eval("V");
            this.£Oav.£oavt1.eval("RN");
            this.£Oav.£oavp1.eval(RPJProgramSupport.Specials.BLANKS);
            this.£Oav.£oavc1.eval(this.£Irn.rerefe.r1idoj);
            this.£Oav.£oavt2.eval("");
            this.£Oav.£oavp2.eval("");
            this.£Oav.£oavc2.eval("");
            this.£Oav.£oavat.eval("I/148");
            this.£Oav.£oav();
            // This compares characters, so it is chronological only when both values use the same
            // fixed-width, year-first layout.
            if(this.£Oav.£oavov.lt(this.pardat))
                return;
        }

        this.emi_dec();

        this.£Oav.£oavfu.eval("ATT");
        this.£Oav.£oavme.eval("V");
        this.£Oav.£oavt1.eval("CM");
        this.£Oav.£oavp1.eval("£R2");
        this.£Oav.£oavc1.eval(this.p5even.nçcod1);
        this.£Oav.£oavt2.eval("**");
        this.£Oav.£oavp2.eval("");
        this.£Oav.£oavc2.eval(this.p5even.nçcod2);
        this.£Oav.£oavat.eval("K/£R2/R2C");
        this.£Oav.£oav();

        // Each value is right-trimmed and followed by "|", giving 23 fields. Inserting or moving
        // one shifts every column after it.
        this.£Jax.£jaxdsgen.£jaxcp.eval(this.p5even.nçcod1.qTrimr().s() + 
                "|" + this.£Oav.£oavdo.£oavo_vaes.qTrimr().s() + 
                "|" + this.qRPJ.qEditc(this.p5even.nçdt03, "X").s() + 
                "|" + qRPJ.qEditc(this.p5even.nçora3, "X").s() +
                "|" + this.£Irn.rerefe.r1coen.qTrimr().s() +
                "|" + this.brenti.eçrags.qTrimr().s() +
                "|" + this.brenti.eçindi.qTrimr().s() +
                "|" + this.brenti.eçcapa.qTrimr().s() +
                "|" + this.brenti.eçloca.qTrimr().s() +
                "|" + this.brenti.eçcreg.qTrimr().s() +
                "|" + this.brenti.eçcpai.qTrimr().s() +
                "|" + this.ççreco.qTrimr().s() +
                "|" + this.ççstco.qTrimr().s() +
                "|" + this.£Irn.rerefe.r1idoj.qTrimr().s() +
                "|" + this.£Irn.rerefe.r1nome.qTrimr().s() +
                "|" + this.£Irn.rerefe.r1cogn.qTrimr().s() +
                "|" + this.ççfunz.qTrimr().s() +
                "|" + this.ççlire.qTrimr().s() +
                "|" + this.£Irn.rerefe.r1mail.qTrimr().s() +
                "|" + this.ççtepe.qTrimr().s() +
                "|" + this.ççcell.qTrimr().s() +
                "|" + this.ççinte.qTrimr().s() +
                "|");
        this.£Jax.£jax_arig();

    }
}
