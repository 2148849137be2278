/*
 * Holds one Usuario in results, read and written through its accessors.
 */
package cl.pelreria.vizu.vizu.Model;

public class RespuestaUsuario {

    private Usuario results;

    public Usuario getResults() {
        return results;
    }

    public void setResults(Usuario usuario) {
        this.results = usuario;
    }
}
