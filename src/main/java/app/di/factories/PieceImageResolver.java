/*
 * Turns a piece type into its image file name, with a settable suffix that affects every caller
 * sharing this instance.
 */
package app.di.factories;

import app.pieces.PieceImageNamer;
import com.google.common.base.CaseFormat;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceType;

import java.util.Objects;

public final class PieceImageResolver implements PieceImageNamer<MxiangqiPieceType> {
    public String imageSuffix = "";

    @Override
    public void setImageSuffix(String suffix) {
        imageSuffix = suffix;
    }

    @Override
    public String imageNameFor(MxiangqiPieceType pieceType) {
        StringBuilder builder = new StringBuilder();
        CaseFormat sourceFormat = CaseFormat.UPPER_UNDERSCORE;
        CaseFormat targetFormat = CaseFormat.UPPER_CAMEL;
        String name = pieceType.toString();
        Objects.requireNonNull(sourceFormat);
        Objects.requireNonNull(targetFormat);
        Objects.requireNonNull(name);
        // The type's name is converted from UPPER_UNDERSCORE to UPPER_CAMEL before the suffix and
        // .png are appended, so RED_HORSE with suffix Alt becomes RedHorseAlt.png.
        return builder.append(targetFormat != sourceFormat ? sourceFormat.to(targetFormat, name) : name)
                .append(imageSuffix).append(".png").toString();
    }
}
